package com.mellavan.network.common;

/**
 * A running request as NetManager keeps it: its pid, the tag of the call that started it and
 * the WebCall itself.
 */
public class NetTask {
    public int pid;
    public String tag;
    public WebCall task;

    public NetTask(int pid, String tag, WebCall task) {
        this.pid = pid;
        this.tag = tag;
        this.task = task;
    }

    /**
     * Stops the request: no result is delivered any more and the open connection is closed.
     */
    public void killTask() {
        // The flag is cleared first, so a result that arrives while the connection shuts down is
        // dropped.
        task.shouldRun = false;
        // Without an httpClient, only the flag stops the request.
        if (task.httpClient != null)
            task.httpClient.getConnectionManager().shutdown();
    }
}
