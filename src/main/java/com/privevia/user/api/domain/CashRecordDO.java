/*
 * Amount and time are kept as strings; only status is numeric.
 */
package com.privevia.user.api.domain;

/**
 * 充值记录，status 为 1 表示充值成功
 */
public class CashRecordDO {
    public String apply_cash;
    public int status;
    public String create_time;
}
