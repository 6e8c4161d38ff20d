/*
 * Assigns each name a distinct int id: 1 through 67 for the named entries and 0 for _all, with no
 * value repeated. Callers use these constants as keys, and because each is a static final int set
 * from a literal, Java inlines it into the code that reads it.
 */
package com.jalratix.moments;

/**
 * Holds only constants, so no instance is ever needed; a changed value reaches other code only
 * after that code is recompiled, since the old number is inlined there.
 */
public class BR {


    /**
     * Ids run in declaration order starting from 1, so checking for a clash only needs the highest
     * value in use; a new entry would take 68.
     */
    public static final int emoji = 1;
    public static final int pwdCompleted = 2;
    public static final int testerSelected = 3;
    public static final int activeScore = 4;
    public static final int normalSelected = 5;
    public static final int detectionVisible = 6;
    public static final int slothSelected = 7;
    public static final int expYear = 8;
    public static final int btnState = 9;
    public static final int sessionsVM = 10;
    public static final int uploading = 11;
    public static final int testerVM = 12;
    public static final int conclusionDesc = 13;
    public static final int exp = 14;
    public static final int stability = 15;
    public static final int selected = 16;
    public static final int yearOfBirth = 17;
    public static final int emojiIcon = 18;
    public static final int navVM = 19;
    public static final int emojiDes = 20;
    public static final int toolbarVM = 21;
    public static final int hasExp = 22;
    public static final int aboutVisible = 23;
    public static final int signed = 24;
    public static final int completed = 25;
    public static final int hasNote = 26;
    public static final int loading = 27;
    public static final int wakefulness = 28;
    public static final int historyVisible = 29;
    public static final int noteVM = 30;
    public static final int dreamScore = 31;
    public static final int userMail = 32;
    /**
     * Ids here are plain ints, so name, userName and title stay separate keys even though their
     * names are close; only the number decides which one a caller means.
     */
    public static final int name = 33;
    public static final int calmSelected = 34;
    public static final int note = 35;
    public static final int waiting = 36;
    public static final int gender = 37;
    public static final int conclusionVM = 38;
    public static final int expHour = 39;
    public static final int detectTimeStr = 40;
    public static final int awakeScore = 41;
    public static final int stableScore = 42;
    public static final int recording = 43;
    public static final int nameCompleted = 44;
    public static final int dataReceived = 45;
    public static final int title = 46;
    public static final int conclusion = 47;
    public static final int mwVM = 48;
    public static final int waitingTimeStr = 49;
    public static final int registerMode = 50;
    public static final int normalScore = 51;
    public static final int measureInstructionVisible = 52;
    public static final int accountCompleted = 53;
    public static final int assleepScore = 54;
    public static final int tranquilSelected = 55;
    public static final int detectionVM = 56;
    public static final int analyzationVM = 57;
    public static final int hasWaitingTime = 58;
    public static final int recorded = 59;
    public static final int userName = 60;
    public static final int connected = 61;

    /**
     * The blank line is only layout; numbering carries on from 61 to 62 without a gap.
     */
    public static final int authVM = 62;
    public static final int conclusionIcon = 63;

    public static final int sessionVM = 64;
    public static final int mindWaveInstructionVisible = 65;
    public static final int anxiousSelected = 66;
    public static final int connecting = 67;
    /**
     * Zero is kept for _all alone, and every other id is 1 or greater, so a zero key never matches
     * a named entry.
     */
    public static final int _all = 0;
}
