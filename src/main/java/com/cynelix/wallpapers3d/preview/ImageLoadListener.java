package com.cynelix.wallpapers3d.preview;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsavo.observe.Action;
import com.obsavo.provider.HostProvider;
import com.obsavo.targets.VisibilityBinder;

/**
 * Image listener that toggles the placeholder, progress and error views, and sizes the image view
 * once the final image is set.
 */
class ImageLoadListener implements com.obsavo.an.g {

   final WallpaperPreviewFragment presenter;
   final Action onStart;
   final VisibilityBinder placeholderView;
   final VisibilityBinder progressView;
   final VisibilityBinder errorView;
   final HostProvider imageView;
   final Action onSuccess;

   ImageLoadListener(
         WallpaperPreviewFragment presenter,
         Action onStart,
         VisibilityBinder placeholderView,
         VisibilityBinder progressView,
         VisibilityBinder errorView,
         HostProvider imageView,
         Action onSuccess) {
      this.presenter = presenter;
      this.onStart = onStart;
      this.placeholderView = placeholderView;
      this.progressView = progressView;
      this.errorView = errorView;
      this.imageView = imageView;
      this.onSuccess = onSuccess;
   }

   @Override
   public void a(String s) {

   }

   @Override
   public void a(String s, Throwable throwable) {

   }

   @Override
   public void a(String s, Object o) {
      onStart.run();
      placeholderView.set(VisibilityBinder.Visibility.GONE);
      progressView.set(VisibilityBinder.Visibility.GONE);
      errorView.set(VisibilityBinder.Visibility.VISIBLE);
   }

   /**
    * The object must be a com.obsavo.ay.e. Any other type throws ClassCastException before
    * onImageFinalSet runs.
    */
   @Override
   public void a(String s, Object o, Animatable animatable) {
      onImageFinalSet(s, (com.obsavo.ay.e) o, animatable);
   }

   @Override
   public void b(String s, Object o) {
      onImageIntermediate(s, (com.obsavo.ay.e) o);
   }

   @Override
   public void b(String s, Throwable throwable) {
      placeholderView.set(VisibilityBinder.Visibility.VISIBLE);
      progressView.set(VisibilityBinder.Visibility.VISIBLE);
      errorView.set(VisibilityBinder.Visibility.GONE);
   }

   /**
    * Dividing as floats keeps the fraction, so 1920 over 1080 gives about 1.78. A zero g() yields
    * infinity or NaN rather than an exception.
    */
   public void onImageFinalSet(String s, com.obsavo.ay.e imageInfo, Animatable animatable) {
      float heightToWidthRatio = (float)imageInfo.f() / (float)imageInfo.g();
      ((SimpleDraweeView)imageView.get()).setAspectRatio(heightToWidthRatio);
      // The error view is hidden before onSuccess runs, so the success action sees the loaded
      // state.
      errorView.set(VisibilityBinder.Visibility.GONE);

      onSuccess.run();
   }

   public void onImageIntermediate(String s, com.obsavo.ay.e imageInfo) {
   }
}
