// Stand-in for Glide's AppGlideModule under its obfuscated name.
package z2;

import com.bumptech.glide.module.AppGlideModule;

public abstract class a_2 extends AppGlideModule {
}
