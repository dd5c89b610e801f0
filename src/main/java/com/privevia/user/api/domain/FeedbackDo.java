/*
 * Feedback and its reply as public fields; both times are kept as strings.
 */
package com.privevia.user.api.domain;

/**
 * 反馈及回复，reply_status 为 0 表示未回复
 */
public class FeedbackDo {
    public String create_time;
    public String feedback;
    public int reply_status;
    public String reply_time;
    public String reply;
}
