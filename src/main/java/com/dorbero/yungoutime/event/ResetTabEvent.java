package com.dorbero.yungoutime.event;

/**
 * Asks InviteActivity to go back to its first tab (invite friends).
 */
public class ResetTabEvent {
}
