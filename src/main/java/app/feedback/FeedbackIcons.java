/*
 * Holds fixed int identifiers for the no-image, answered and unanswered feedback icons.
 */
package app.feedback;

/**
 * 反馈图标的资源 ID
 */
public final class FeedbackIcons {


    public final static int feedback_img_none=2131492871;

    public static final int feedback_icon_answered = 2131492869;
    public static final int feedback_icon_unanswered = 2131492870;
}
