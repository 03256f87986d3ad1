/*
 * Extends Glide's RequestManager so that the builders it hands out are AppRequestBuilder and the
 * options it stores are AppRequestOptions. as(Class) creates the builders. asBitmap, asDrawable,
 * loadString and loadBytes call the parent and cast what it returns. setRequestOptions converts
 * plain options as they come in.
 */
package oblarex.movietv.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifeCycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifeCycle, treeNode, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Options already of the app type are stored as they are. Any other options are copied
        // into a fresh AppRequestOptions through apply, so both branches hand the parent the app
        // type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions((AppRequestOptions) options);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }

    /**
     * Every builder this manager creates is an AppRequestBuilder. The casts in asBitmap(),
     * asDrawable(), loadString and loadBytes depend on this.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    public AppRequestBuilder<Drawable> loadString(String string){
        // This has its own name and does not override load(String), so the parent's load stays
        // callable with its own return type.
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    public AppRequestBuilder<Drawable> loadBytes(byte[] bytes){
        return (AppRequestBuilder<Drawable>) super.load(bytes);
    }
}
