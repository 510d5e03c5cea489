/*
 * A TextSwitcher whose text changes play a 3D flip. The outgoing line rotates away about the
 * horizontal axis while the incoming one rotates in, each also sliding by half the switcher's
 * height. The constructor reads the text size and colour before setup installs the view factory,
 * because the child TextViews are built through makeView, which uses those values.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dorbero.yungoutime.R;

public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

  class FlipAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final boolean isIn;
    private final boolean isForward;
    private Camera camera;
    private float pivotX;
    private float pivotY;

    public FlipAnimation(final float fromDegrees, final float toDegrees,
        final boolean isIn, final boolean isForward) {
      this.fromDegrees = fromDegrees;
      this.toDegrees = toDegrees;
      this.isIn = isIn;
      this.isForward = isForward;
    }

    @Override
    protected void applyTransformation(final float interpolatedTime,
        final Transformation t) {

      // The angle moves linearly with interpolatedTime; for example, the in animation from -90 to
      // 0 is at -45 when interpolatedTime is 0.5.
      final float middleDegress = fromDegrees
          + (toDegrees - fromDegrees) * interpolatedTime;
      float centerX = pivotX;
      float centerY = pivotY;
      Camera cam = camera;
      int xd = isForward ? 1 : -1;
      final Matrix matrix = t.getMatrix();
      cam.save();
      // The incoming view starts offset by pivotY and slides to rest; the outgoing one starts at
      // rest and ends offset by pivotY. isForward flips the sign, so pivotY 20 at time 0.5 gives
      // -10 in the forward in case.
      if (isIn) {
        cam.translate(0, xd * pivotY * (interpolatedTime - 1.0f), 0);
      } else {
        cam.translate(0, xd * pivotY * interpolatedTime, 0);
      }
      cam.rotateX(middleDegress);
      cam.getMatrix(matrix);
      cam.restore();
      // Moving the origin to the centre before the camera transform, and back after it, makes the
      // rotation turn about the view's centre instead of its top-left corner.
      matrix.preTranslate(-centerX, -centerY);
      matrix.postTranslate(centerX, centerY);

    }

    @Override
    public void initialize(final int width, final int height,
        final int parentWidth, final int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      camera = new Camera();
      // The pivot comes from the switcher's own size, not from the width and height passed in. It
      // uses integer division, so a height of 41 gives 20.
      pivotY = AutoTextView.this.getHeight()/2;
      pivotX = AutoTextView.this.getWidth()/2;

    }

  }

  private Context context;
  private FlipAnimation inAnimation;
  private FlipAnimation inReverseAnimation;
  private FlipAnimation outAnimation;
  private FlipAnimation outReverseAnimation;

  private int textColor;
  private float textSize;

  public AutoTextView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView);
    int textSizeResId = ta.getResourceId(0, R.dimen.indiana_fragment_win_voice_textsize);
    int textColorResId = ta.getResourceId(1, R.color.indiana_fragment_win_voice_textcolor);
    // getDimension yields pixels, which is why makeView sets the size with COMPLEX_UNIT_PX instead
    // of letting it be scaled again.
    this.textSize = getResources().getDimension(textSizeResId);
    this.textColor = getResources().getColor(textColorResId);
    ta.recycle();
    this.context = context;

    // textSize, textColor and context are assigned first because setFactory builds the child views
    // through makeView.
    setup();
  }

  private FlipAnimation createAnimation(final float start, final float end,
      final boolean turnIn, final boolean turnDown) {
    final FlipAnimation rotation = new FlipAnimation(start, end, turnIn, turnDown);
    rotation.setDuration(300);
    rotation.setFillAfter(false);
    rotation.setInterpolator(new AccelerateInterpolator());
    return rotation;
  }

  private void setup() {
    setFactory(this);
    inAnimation = createAnimation(-90, 0, true, true);
    outAnimation = createAnimation(0, 90, false, true);
    // The reverse pair mirrors the angles with isForward false; only the forward pair is installed
    // here.
    inReverseAnimation = createAnimation(90, 0, true, false);
    outReverseAnimation = createAnimation(0, -90, false, false);
    setInAnimation(inAnimation);
    setOutAnimation(outAnimation);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public View makeView() {
    TextView textView = new TextView(context);
    textView.setGravity(Gravity.LEFT);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    textView.setTextColor(textColor);
    return textView;
  }

}
