/*
 * Callback that receives one result as a pair of byte arrays, key first, then value.
 */
package unnamed;

public interface BytesCallback {
  void onResult(byte[] key, byte[] value);
}
