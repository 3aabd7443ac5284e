// Stands for Compose animation's AnimatedContentTransitionScope (the receiver of NavHost's
// enter/exit transition lambdas) under the renamed name app.transitions.NavHostScope. Only the type.
package app.transitions;

public interface NavHostScope {
}
