package oblarex.movietv.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.b.a.l_2;
import e.b.a.p.m;

public class AppRequestManager extends l_2 {

    public AppRequestManager(e.b.a.e_2 glide, e.b.a.p.h_2 lifeCycle, m treeNode, Context context) {
        super(glide, lifeCycle, treeNode, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> f() {
        return (AppRequestBuilder<Bitmap>) super.f();
    }

    @Override
    public AppRequestBuilder<Drawable> k() {
        return (AppRequestBuilder<Drawable>) super.k();
    }

    /**
     * Plain options are copied into a new AppRequestOptions, so the stored options are always of
     * the app type. That lets options read back from the manager be cast safely.
     */
    @Override
    protected void t(e.b.a.s.f_2 options) {
        if (options instanceof AppRequestOptions) {
            super.t((AppRequestOptions) options);
        } else {
            super.t(new AppRequestOptions().c(options));
        }
    }

    /**
     * Every builder this manager creates is an AppRequestBuilder. The casts in f(), k(),
     * loadString and loadBytes depend on this.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> d(
            Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    public AppRequestBuilder<Drawable> loadString(String string){
        return (AppRequestBuilder<Drawable>) super.p(string);
    }

    public AppRequestBuilder<Drawable> loadBytes(byte[] bytes){
        return (AppRequestBuilder<Drawable>) super.q(bytes);
    }
}
