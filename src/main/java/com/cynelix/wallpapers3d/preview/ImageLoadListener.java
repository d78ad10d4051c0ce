package com.cynelix.wallpapers3d.preview;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.obsavo.observe.Action;
import com.obsavo.views.HostProvider;
import com.obsavo.targets.VisibilityBinder;

/**
 * Image listener that toggles the error, retry and progress views, and sizes the image view once
 * the final image is set.
 */
class ImageLoadListener implements ControllerListener {

   final WallpaperPreviewFragment presenter;
   final Action onStart;
   final VisibilityBinder errorView;
   final VisibilityBinder retryView;
   final VisibilityBinder progressView;
   final HostProvider imageView;
   final Action onSuccess;

   ImageLoadListener(
         WallpaperPreviewFragment presenter,
         Action onStart,
         VisibilityBinder errorView,
         VisibilityBinder retryView,
         VisibilityBinder progressView,
         HostProvider imageView,
         Action onSuccess) {
      this.presenter = presenter;
      this.onStart = onStart;
      this.errorView = errorView;
      this.retryView = retryView;
      this.progressView = progressView;
      this.imageView = imageView;
      this.onSuccess = onSuccess;
   }

   @Override
   public void onRelease(String s) {

   }

   @Override
   public void onIntermediateImageFailed(String s, Throwable throwable) {

   }

   @Override
   public void onSubmit(String s, Object o) {
      onStart.run();
      errorView.accept(VisibilityBinder.Visibility.GONE);
      retryView.accept(VisibilityBinder.Visibility.GONE);
      progressView.accept(VisibilityBinder.Visibility.VISIBLE);
   }

   /**
    * The object must be a ImageInfo. Any other type throws ClassCastException before
    * onImageFinalSet runs.
    */
   @Override
   public void onFinalImageSet(String s, Object o, Animatable animatable) {
      onImageFinalSet(s, (ImageInfo) o, animatable);
   }

   @Override
   public void onIntermediateImageSet(String s, Object o) {
      onImageIntermediate(s, (ImageInfo) o);
   }

   @Override
   public void onFailure(String s, Throwable throwable) {
      errorView.accept(VisibilityBinder.Visibility.VISIBLE);
      retryView.accept(VisibilityBinder.Visibility.VISIBLE);
      progressView.accept(VisibilityBinder.Visibility.GONE);
   }

   /**
    * Dividing as floats keeps the fraction, so a 1920 by 1080 image gives about 1.78, and the view
    * is that much wider than high. A zero height yields infinity or NaN rather than an exception.
    */
   public void onImageFinalSet(String s, ImageInfo imageInfo, Animatable animatable) {
      float widthToHeightRatio = (float)imageInfo.getWidth() / (float)imageInfo.getHeight();
      ((SimpleDraweeView)imageView.get()).setAspectRatio(widthToHeightRatio);
      // The progress view is hidden before onSuccess runs, so the success action sees the loaded
      // state.
      progressView.accept(VisibilityBinder.Visibility.GONE);

      onSuccess.run();
   }

   public void onImageIntermediate(String s, ImageInfo imageInfo) {
   }
}
