/*
 * Lets one callable serve either as a Single source or as a Task continuation. Subscribing ignores
 * the id and hands the callable and emitter to one static helper; then uses the id to choose one
 * of four static calls, each given the callable and the task, and returns that call's result.
 */
package androidx.room.rxjava3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.concurrent.Callable;

/**
 * Wraps a callable either as a single source or as a task continuation chosen by the id given at construction.
 */
public final class d implements SingleOnSubscribe, Continuation {
    public final int a;
    public final Callable b;

    public d(Callable callable, int i) {
        this.a = i;
        this.b = callable;
    }

    @Override // io.reactivex.rxjava3.core.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        RxRoom.e(this.b, singleEmitter);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.a;
        Callable callable = this.b;
        // Ids 1 to 3 each pick their own call; 0 or any unmatched value, such as 9, uses the
        // default call.
        switch (i) {
            case 1:
                return CrashlyticsWorker.b(callable, task);
            case 2:
                return CrashlyticsWorker.g(callable, task);
            case 3:
                return CrashlyticsWorker.a(callable, task);
            default:
                return CrashlyticsWorker.f(callable, task);
        }
    }
}
