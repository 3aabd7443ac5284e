// Stands for lifecycle-viewmodel's ViewModelKt under its renamed name androidx.lifecycle.O:
// k(viewModel) = viewModelScope, as the renamed scope Y1.a_2.
package androidx.lifecycle;

public final class O {
    private O() {
    }

    public static Y1.a_2 k(ViewModel viewModel) {
        return new Y1.a_2(ViewModelKt.getViewModelScope(viewModel));
    }
}
