/*
 * Lets one stored pair of table names and database back both Flowable and Observable creation:
 * each subscribe forwards that pair, plus the emitter it receives, to a static helper chosen by
 * the stream kind.
 */
package androidx.room.rxjava3;

import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Subscribes flowable or observable emitters to changes of the given tables.
 */
public final class b implements ObservableOnSubscribe, FlowableOnSubscribe {
    public final RoomDatabase b;
    public final String[] a;

    /**
     * The array reference is kept as passed, not copied, so later edits to its elements reach
     * later subscriptions.
     */
    public b(String[] tableNames, RoomDatabase roomDatabase) {
        this.a = tableNames;
        this.b = roomDatabase;
    }

    @Override // io.reactivex.rxjava3.core.FlowableOnSubscribe
    public final void subscribe(FlowableEmitter flowableEmitter) {
        RxRoom.a(this.a, this.b, flowableEmitter);
    }

    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        RxRoom.d(this.a, this.b, observableEmitter);
    }
}
