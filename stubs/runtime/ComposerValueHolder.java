// Stands for Compose's MutableState under the renamed name runtime.ComposerValueHolder (same type as
// U.Z_2; U.StateAdapter implements it, so every state the adapters make is one).
package runtime;

public interface ComposerValueHolder extends U.Z_2 {}
