package com.telsaza.telsaza.models;

/** How a conversation screen was opened: play it, record a role in it, or replay a recording. */
public enum ConversationEnum {
    FROM_PLAY_BUTTON_ON_POST, FROM_RECORD_BUTTON_ON_POST, FROM_RECORDING_LIST
}
