package unnamed;

/** One step of a bitsliced circuit over a shared CircuitState. */
interface StateTransform {
    void transform(byte[] input, byte[] output);
}
