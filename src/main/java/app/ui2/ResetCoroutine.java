/*
 * A coroutine body that asks the view model for the next page when the refresh flag is true and
 * the ui state records no load-more error. It runs straight through without suspending.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.airing.SearchState;
import kotlinx.coroutines.CoroutineScope;
import results.FailureChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import functions.TwoArgFunction;
import runtime.ComposerValueHolder;
import androidx.compose.runtime.State;

public final class ResetCoroutine extends SuspendLambda implements TwoArgFunction {
   public final AnimeViewModel viewModel;
   public final State<Object> isRefreshing;
   public final ComposerValueHolder uiState;

   public ResetCoroutine(
      AnimeViewModel viewModel, State<Object> isRefreshing, ComposerValueHolder uiState, Continuation continuation
   ) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.isRefreshing = isRefreshing;
      this.uiState = uiState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResetCoroutine(this.viewModel, this.isRefreshing, this.uiState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke builds that instance and runs the body at once, passing Unit as the incoming
      // result.
      ResetCoroutine coroutine = (ResetCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Object result = Unit.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // throwOnFailure rethrows when the incoming result is a failure, so nothing below runs then.
      // isRefreshing must hold a non-null Boolean for the unboxing in the check to succeed.
      FailureChecks.throwOnFailure(result);
      // Load the next page only while refreshing and no earlier load failed
      if ((Boolean)this.isRefreshing.getValue()
         && ((SearchState)this.uiState.getValue()).moreError == null) {
         this.viewModel.loadMore();
      }

      return Unit.INSTANCE;
   }
}
