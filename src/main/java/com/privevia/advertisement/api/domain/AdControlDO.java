/*
 * Single-field data holder for an ad configuration value, kept as a string rather than a number.
 */
package com.privevia.advertisement.api.domain;

/**
 * 广告开关配置，config_value 为 "1" 时开启
 */
public class AdControlDO {
    public String config_value;
}
