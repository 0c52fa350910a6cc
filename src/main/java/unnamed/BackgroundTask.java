/*
 * Runnable whose run simply calls runTask on the Worker passed in.
 */
package unnamed;

class BackgroundTask implements Runnable {
    BackgroundTask(Worker owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.runTask();
    }
    
    final Worker owner;
}
