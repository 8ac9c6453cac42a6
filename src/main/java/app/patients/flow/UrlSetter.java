/*
 * Suspend block that fills in a request builder. create stores the builder value passed in, and
 * invokeSuspend parses urlString into the builder's URL field and then sets the request method.
 * Any parse failure is rethrown wrapped together with the string. The body never suspends, so
 * invoke runs it to completion.
 */
package app.patients.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Request block that takes the URL from a string and sets the request method. */
public final class UrlSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object builder;
    public final String urlString;

    @Override
    public final Object invoke(Object request, Object continuation) {
        // A new instance per call, so the builder field is never shared between two requests.
        UrlSetter setter = (UrlSetter) create((up.c_2) request, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        up.c_2 request = (up.c_2) builder;
        String urlString = this.urlString;
        xp.t_2 url = request.a;
        // Any Throwable from parsing is rethrown wrapped with the offending string; the method is
        // then left unset.
        try {
            bk.ta_2.r(url, urlString);
        } catch (Throwable e) {
            throw new u7.o3_2(4, urlString, e);
        }
        xp.n_2 method = xp.n_2.b;
        request.b = method;
        return Unit.INSTANCE;
    }

    public UrlSetter(String urlString, Continuation continuation) {
        super(2, continuation);
        this.urlString = urlString;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UrlSetter setter = new UrlSetter(urlString, continuation);
        // builder is set here and not in the constructor, so invokeSuspend on an instance not made
        // by create fails with a NullPointerException when it reads the URL field.
        setter.builder = value;
        return setter;
    }
}
