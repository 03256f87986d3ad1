package oblarex.movietv.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.l_2;
import com.bumptech.glide.load.n.j_2;

import e.b.a.i_2;
import e.b.a.s.a_2;

/**
 * Each override only narrows the return type, so chained calls keep returning AppRequestOptions. A
 * new option method must be overridden the same way, or the chain falls back to the parent type.
 */
public final class AppRequestOptions extends e.b.a.s.f_2 implements Cloneable {

    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @Override
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @Override
    public AppRequestOptions Y(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.Y(overrideWidth, overrideHeight);
    }

    @Override
    public AppRequestOptions Z(int size) {
        return (AppRequestOptions) super.Z(size);
    }

    @Override
    public AppRequestOptions f0(com.bumptech.glide.load.g_2 key) {
        return (AppRequestOptions) super.f0(key);
    }

    @Override
    public AppRequestOptions g(Class<?> clazz) {
        return (AppRequestOptions) super.g(clazz);
    }

    @Override
    public AppRequestOptions h(j_2 diskCacheStrategy) {
        return (AppRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions i(com.bumptech.glide.load.p.c.j_2 downsampleStrategy) {
        return (AppRequestOptions) super.i(downsampleStrategy);
    }

    @Override
    public AppRequestOptions a0(i_2 priority) {
        return (AppRequestOptions) super.a0(priority);
    }

    @Override
    public AppRequestOptions k(int resourceId) {
        return (AppRequestOptions) super.k(resourceId);
    }

    @Override
    public AppRequestOptions g0(float sizeMultiplier) {
        return (AppRequestOptions) super.g0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions h0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.h0(skipMemoryCache);
    }

    /**
     * Ignores the parent's return value and returns this object, so it relies on the parent
     * changing this instance.
     */
    @Override
    public AppRequestOptions S() {
        super.S();
        return this;
    }

    @Override
    public <Y> AppRequestOptions e0(com.bumptech.glide.load.h_2<Y> option, Y value) {
        return (AppRequestOptions) super.e0(option, value);
    }

    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public AppRequestOptions j(int resourceId) {
        return (AppRequestOptions) super.j(resourceId);
    }

    @Override
    public AppRequestOptions m0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.m0(skipMemoryCache);
    }

    @Override
    public AppRequestOptions i0(l_2<Bitmap> transformation) {
        return (AppRequestOptions) super.i0(transformation);
    }

    /**
     * Merges other options into these. AppRequestManager.t uses it to turn plain options into
     * AppRequestOptions.
     */
    @Override
    public AppRequestOptions c(a_2<?> other) {
        return (AppRequestOptions) super.c(other);
    }

    /**
     * The cast relies on the parent's clone producing an instance of this class.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }
}
