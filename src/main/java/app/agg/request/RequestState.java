/*
 * Lifecycle queries for a request: start it, then ask if it is complete, failed or running.
 */
package app.agg.request;

public interface RequestState {

    void begin(boolean isCheckCacheCount); // 启动

    boolean isComplete(); // 获取请求是否完成

    boolean isFailed(); // 获取请求是否失败

    boolean isRunning(); // 获取是否请求中
}
