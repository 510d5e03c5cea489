/*
 * Turns a stream of MotionEvents into a per-event rotation angle for a two-finger gesture. Every
 * touch event must be passed to onTouchEvent. DOWN and POINTER_DOWN record pointer indices and
 * reset the angle. Each MOVE with both pointers tracked computes how far the line between them has
 * turned since the previous MOVE, then calls the listener, and UP or POINTER_UP stops tracking.
 * The listener reads getAngle, which holds a single step, not a running total.
 */
package com.yalantis.ucrop.c;

import android.view.MotionEvent;

/**
 * 1.获取坐标
 * 2.得到两个触点在x,y轴上的差
 * 3.通过前后两次两个触点的连线得出角度之差
 * 4.按定义夹角的度数范围要在（-180，180之间），因此若得出的角度小于-180，则加上360，若大于180则减去360
 */
public class RotationGestureDetector {
    /**
     * Marks a pointer slot with nothing tracked; MOVE does nothing while either slot holds it.
     */
    private static final int INVALID_POINTER_ID = -1;

    //first和second 2的坐标轴前一个值
    private float prevFirstX, prevFirstY, prevSecondX, prevSecondY;
    private OnRotationGestureListener listener;
    private int firstPointerIndex, secondPointerIndex;
    //获取的角度
    private float angle;

    private boolean justStarted;

    /**
     * The result lies in [-180, 180]. For example, previous 170 and current -170 give -340, and
     * adding 360 yields 20, a small turn rather than nearly a full circle.
     */
    private float updateAngle(float previousDegrees, float currentDegrees) {
        angle = (currentDegrees % 360 - previousDegrees % 360);
        if (angle < -180.0f) {
            angle += 360.0f;
        }
        if (angle > 180.0f) {
            angle -= 360.0f;
        }
        return angle;
    }

    private float calculateAngle(float prevFirstX, float prevFirstY, float prevSecondX, float prevSecondY,
                                 float currFirstX, float currFirstY, float currSecondX, float currSecondY) {
        //前一次两个触点在x轴上的差
        float deltaXPrev = prevSecondX - prevFirstX;
        //前一次两个触点在y轴上的差
        float deltaYPrev = prevSecondY - prevFirstY;

        // atan2 of the first-to-second vector in degrees, between -180 and 180; with screen y
        // pointing down, a positive change turns clockwise on screen. For example, a line from
        // (0,0) to (10,0) that moves to (0,10) goes from 0 to 90.
        float previousDegrees = (float) Math.toDegrees((float) Math.atan2(deltaYPrev, deltaXPrev));

        float deltaXCurrent = currSecondX - currFirstX;
        float deltaYCurrent = currSecondY - currFirstY;
        float currentDegrees = (float) Math.toDegrees((float) Math.atan2(deltaYCurrent, deltaXCurrent));

        return updateAngle(previousDegrees, currentDegrees);
    }

    public float getAngle() {
        return angle;
    }

    public RotationGestureDetector(OnRotationGestureListener listener) {
        this.listener = listener;
        this.firstPointerIndex = INVALID_POINTER_ID;
        this.secondPointerIndex = INVALID_POINTER_ID;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                //第1根手指按下时，获得初始坐标
                prevFirstX = event.getX();
                prevFirstY = event.getY();
                //第一根手指的索引
                firstPointerIndex = event.findPointerIndex(event.getPointerId(0));

                angle = 0;
                justStarted = true;
                break;
            //放开
            case MotionEvent.ACTION_UP:
                firstPointerIndex = INVALID_POINTER_ID;
                break;
            //触屏时，移动事件，拖动
            case MotionEvent.ACTION_MOVE:
                // The pointer count test keeps getX(secondPointerIndex) inside the event's pointer
                // range.
                if (firstPointerIndex != INVALID_POINTER_ID
                        && secondPointerIndex != INVALID_POINTER_ID
                        && event.getPointerCount() > secondPointerIndex) {

                    //当前触点的位置
                    float currentFirstX = event.getX(firstPointerIndex);
                    float currentFirstY = event.getY(firstPointerIndex);

                    float currentSecondX = event.getX(secondPointerIndex);
                    float currentSecondY = event.getY(secondPointerIndex);

                    // The first MOVE after a new pointer only stores positions and reports 0, so
                    // the starting values recorded in DOWN and POINTER_DOWN never reach
                    // calculateAngle.
                    if (justStarted) {
                        angle = 0;
                        justStarted = false;
                    } else {
                        angle = calculateAngle(prevFirstX, prevFirstY, prevSecondX, prevSecondY, currentFirstX, currentFirstY, currentSecondX, currentSecondY);
                    }

                    if (listener != null) {
                        // The listener's return value is ignored.
                        listener.onRotation(this);
                    }

                    prevSecondX = currentSecondX;
                    prevSecondY = currentSecondY;
                    prevFirstX = currentFirstX;
                    prevFirstY = currentFirstY;
                }
                break;
            //双指按下时
            case MotionEvent.ACTION_POINTER_DOWN:
                prevSecondX = event.getX();
                prevSecondY = event.getY();
                secondPointerIndex = event.findPointerIndex(event.getPointerId(event.getActionIndex()));

                angle = 0;
                justStarted = true;
                break;

            //当屏幕上还有触点时，先抬起的手指
            case MotionEvent.ACTION_POINTER_UP:
                secondPointerIndex = INVALID_POINTER_ID;
                break;
        }
        // Returns true for every event, including actions not handled above.
        return true;
    }

    /**
     * Listener that ignores every rotation and returns false.
     */
    public static class SimpleOnRotationGestureListener implements OnRotationGestureListener {

        @Override
        public boolean onRotation(RotationGestureDetector rotationDetector) {
            return false;
        }
    }

    public interface OnRotationGestureListener {
        boolean onRotation(RotationGestureDetector rotationDetector);
    }

}
