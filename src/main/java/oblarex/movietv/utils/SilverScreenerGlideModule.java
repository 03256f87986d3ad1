/*
 * An empty AppGlideModule subclass with no registry or option changes of its own.
 */
package oblarex.movietv.utils;

import com.bumptech.glide.module.AppGlideModule;

public class SilverScreenerGlideModule extends AppGlideModule {
}
