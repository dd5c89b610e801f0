/*
 * Pairs a question id with its text as public fields.
 */
package com.privevia.user.api.domain;

/**
 * 密保问题，id 为 -1 表示未选择
 */
public class QuestionDO {
    public int id;
    public String question;
}
