// Stands for the R8-merged Compose runtime helper holder under the renamed name app.runtime.ComposeUpdater
// (see U.ComposeUpdater).
package app.runtime;

public class ComposeUpdater extends U.ComposeUpdater {
    protected ComposeUpdater() {}
}
