package app.settings;

import f.FailureChecks;

import l3.SuspendLambda;

/**
 * Hands a Kotlin caller's continuation to a Java method that takes its continuation as a
 * SuspendLambda (RecentSearchRepository.addRecentSearch): when that call resumes, the result
 * (or its failure) goes on to the caller unchanged.
 */
final class CallerResumption extends SuspendLambda {

    CallerResumption(kotlin.coroutines.Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        return obj;
    }
}
