// Stands for Compose UI's Placeable.PlacementScope under the renamed name app.layout.ScopeState (the
// receiver of a layout's placement block; ResultMapper kind 0 is an empty one). Only the type.
package app.layout;

public interface ScopeState {
}
