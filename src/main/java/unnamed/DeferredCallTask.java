/*
 * Runnable whose run calls popBackStackState on the owner, passing the owner's host handler, null,
 * -1 and 0.
 */
package unnamed;

class DeferredCallTask implements Runnable {
    final Worker owner;

    DeferredCallTask(Worker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.popBackStackState(this.owner.host.handler, null, -1, 0);
    }
}
