// Stands for the R8-merged Compose runtime helper holder under the renamed name runtime.ComposeUpdater
// (see U.ComposeUpdater).
package runtime;

public class ComposeUpdater extends U.ComposeUpdater {
    protected ComposeUpdater() {}
}
