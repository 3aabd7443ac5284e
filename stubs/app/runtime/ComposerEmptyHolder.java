// Stands for Compose's Composer.Empty under the renamed name app.runtime.ComposerEmptyHolder (see
// runtime.ComposerEmptyHolder).
package app.runtime;

public class ComposerEmptyHolder extends runtime.ComposerEmptyHolder {
    protected ComposerEmptyHolder() {}
}
