/*
 * Coroutine body that loads a URL into the given player. invokeSuspend builds a data source
 * factory from the context and its package name. It wraps the parsed URI in a media item and
 * assembles a media source around the item. It then sets that source on the player and prepares
 * it. create copies the context, URL and player into a fresh instance for each start, and invoke
 * runs that instance at once.
 */
package app.chatbot4;

import android.content.Context;
import android.net.Uri;

import kotlin.ResultKt;

import cg.b_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.database.dao.w0_2;

import ki.u_2;

import li.h0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import oh.u0_2;

import pg.h1_2;
import pg.q2_2;

import tg.g_2;

import kotlin.jvm.functions.Function2;

import ug.j_2;

import wy.a_2;

public final class VideoLoadingTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final String url;
    public final q2_2 player;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Runs a fresh copy rather than this instance, so the captured values stay unchanged
        // between starts.
        VideoLoadingTask task = (VideoLoadingTask) create((CoroutineScope) o, (Continuation) o1);
        // Unit.a serves as both the resume value and the return value. invokeSuspend never returns
        // a suspension marker, so the whole load runs synchronously inside invoke.
        Unit unit = Unit.a;
        task.invokeSuspend(unit);
        return unit;
    }

    // Builds a progressive media source for the URL and prepares the player with it.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered as the resume result is thrown here, before any objects are built.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        u_2 dataSourceFactory = new u_2(context, h0_2.E(context, context.getPackageName()));
        Uri uri = Uri.parse(this.url);
        w0_2 mediaItemBuilder = new w0_2();
        mediaItemBuilder.b = uri;
        h1_2 mediaItem = mediaItemBuilder.c();
        j_2 extractorsFactory = new j_2();
        b_2 extractorFactory = new b_2(18, extractorsFactory);
        g_2 drmProvider = new g_2();
        a_2 loadErrorPolicy = new a_2();
        u0_2 mediaSource = new u0_2(mediaItem, dataSourceFactory, extractorFactory, drmProvider.b(mediaItem), loadErrorPolicy, 1048576);
        q2_2 player = this.player;
        // The source is set first so that prepare works on this URL's source.
        player.setMediaSource(mediaSource);
        player.prepare();
        return Unit.a;
    }

    public VideoLoadingTask(Context context, String url, q2_2 player, Continuation completion) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, completion);
        this.context = context;
        this.url = url;
        this.player = player;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new VideoLoadingTask(this.context, this.url, this.player, completion);
    }
}
