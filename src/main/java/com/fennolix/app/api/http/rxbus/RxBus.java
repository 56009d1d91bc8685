package com.fennolix.app.api.http.rxbus;

import c.h.a.b_2;
import c.h.a.c_2;
import c.h.a.d_2;

import d.a.l;

/**
 * Rxbus
 */
public class RxBus {
    /**
     * Every method below delegates to this one instance, so all posters and subscribers share a
     * single stream.
     */
    public final c_2<Object> mBus;

    public RxBus() {
        mBus = new d_2<>(new b_2<>());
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
                    // Holder.BUS is built when Holder is first touched, so no bus exists until the
                    // first getInstance call.
                    instance = Holder.BUS;
                }
            }
        }
        return instance;
    }

    private static class Holder {
        public static final RxBus BUS = new RxBus();
    }

    /**
     * Volatile, so a thread that sees it non-null without taking the lock also sees a fully
     * constructed bus.
     */
    public static volatile RxBus instance;

    /**
     * 是否有观察者订阅
     *
     * @return
     */
    public boolean hasObservers() {
        return mBus.a();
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
    public <T> l<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /**
     * 返回 一个观察者
     */
    public l<Object> toObservable() {
        return mBus;
    }
}
