/*
 * Declares an AppGlideModule subclass that overrides nothing, so Glide's defaults apply.
 */
package com.caltetra.cytetec.presentation.glide

import com.bumptech.glide.module.AppGlideModule

class CytetecAppGlideModule : AppGlideModule()
