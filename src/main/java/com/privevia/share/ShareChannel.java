/*
 * ShareAction sends any value other than TIMELINE, null included, to a chat.
 */
package com.privevia.share;

/**
 * Where a share goes in WeChat: a chat, or the moments timeline.
 */
public enum ShareChannel {
    SESSION, TIMELINE
}
