// Stand-in for a bundled library's internals (Google Play services): the marker type that only
// selects the public constructor of BitsliceBlockCipher and StatePermutation; it is never created.
package unnamed;

final class KeySchedule {
    private KeySchedule() {
    }
}
