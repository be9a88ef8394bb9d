/*
 * A one-argument function from Object to Object, used by the decoders, savers and listeners.
 */
package unnamed;

public interface Decoder {
   Object decode(Object obj);
}
