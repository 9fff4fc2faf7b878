/*
 * Runs one search as a Kotlin suspend lambda. create copies the view model, query and kind into a
 * fresh instance bound to the given continuation. invoke builds that instance and starts
 * invokeSuspend, which writes viewModel.find(query) into resultState. The body has no suspension
 * point, so it finishes in a single step.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The search coroutine of SearchViewModel (ProxyUriParser case 16): stores find(query) in resultState. */
public final class SearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SearchViewModel viewModel;
    private final String query;
    private final byte kind;

    public SearchTask(SearchViewModel viewModel, String query, Continuation completion, byte kind) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives through Function2.
        super(2, completion);
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SearchTask(viewModel, query, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SearchTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        // A failed result handed in is rethrown here before resultState changes.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.resultState.setValue(viewModel.find(query));
        return kotlin.Unit.INSTANCE;
    }
}
