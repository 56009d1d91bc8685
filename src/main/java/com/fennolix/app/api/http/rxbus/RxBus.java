/*
 * Process-wide event bus: post pushes any object into one serialized publish relay, and
 * subscribers read the stream raw or filtered to one type. Events reach only observers subscribed
 * when they are posted; nothing is replayed. The single instance is built lazily through the
 * Holder class.
 */
package com.fennolix.app.api.http.rxbus;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

/**
 * Rxbus
 */
public class RxBus {
    public final Relay<Object> mBus;

    public RxBus() {
        // toSerialized lets post be called from several threads while observers still receive
        // events one at a time.
        mBus = PublishRelay.create().toSerialized();
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = Holder.BUS;
                }
            }
        }
        return instance;
    }

    private static class Holder {
        public static final RxBus BUS = new RxBus();
    }

    public static volatile RxBus instance;

    /**
     * 是否有观察者订阅
     *
     * @return
     */
    public boolean hasObservers() {
        return mBus.hasObservers();
    }

    /**
     * 提供了一个新的事件
     */
    public void post(Object o) {
        mBus.accept(o);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType drops events that are not instances of eventType and casts the rest.
        return mBus.ofType(eventType);
    }

    /**
     * 返回 一个观察者
     */
    public Observable<Object> toObservable() {
        return mBus;
    }
}
