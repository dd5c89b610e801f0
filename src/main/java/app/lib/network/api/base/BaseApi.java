package app.lib.network.api.base;

/**
 * 接口类的基类
 */
public class BaseApi {
}
