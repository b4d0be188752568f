/*
 * Gives each thread its own lazily made value, held only weakly, so the value can be collected and
 * then made again.
 */
package com.evnedor.ilauncher;

import java.lang.ref.WeakReference;

/**
 * A value per thread, held weakly.
 */
abstract class WeakReferenceThreadLocal<T> {
	private final ThreadLocal<WeakReference<T>> mThreadLocal = new ThreadLocal<WeakReference<T>>();

	protected abstract T initialValue();

	public void set(T t) {
		mThreadLocal.set(new WeakReference<T>(t));
	}

	/**
	 * The stored value; where there is none, initialValue() is stored and given.
	 */
	public T get() {
		WeakReference<T> reference = mThreadLocal.get();
		// A value collected since it was set looks the same as no value, so initialValue runs
		// again and its result replaces it.
		T obj = reference == null ? null : reference.get();
		if (obj == null) {
			obj = initialValue();
			set(obj);
		}
		return obj;
	}
}
