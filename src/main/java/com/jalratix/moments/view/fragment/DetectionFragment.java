/*
 * Runs one timed brain-wave detection session on screen. Event-bus subscribers receive signal
 * quality, attention, meditation and EEG readings, and a single CountDownTimer drives a waiting
 * phase followed by a recording phase. On each recording tick, brainwaveAnalysis turns the session
 * held in MindWaveVM into stability and wakefulness scores. These scores are plotted on two line
 * charts and set the volume of two looping sound players. When the signal stops being GOOD, a
 * running recording pauses, and it resumes when the signal is GOOD again. Leaving the screen
 * clears everything, and a number-picker dialog sets the waiting and detection lengths in
 * DetectionVM.
 */
package com.jalratix.moments.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.FragmentDetectionBinding;
import com.jalratix.moments.databinding.VTimerDialogBinding;
import com.jalratix.moments.event.ChangeGoneMusicStateEvent;
import com.jalratix.moments.event.DectectSataEvent;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.event.OnAttReceivedEvent;
import com.jalratix.moments.event.OnEEGReceivedEvent;
import com.jalratix.moments.event.OnMedReceivedEvent;
import com.jalratix.moments.event.OnMindWaveErrorCatchedEvent;
import com.jalratix.moments.event.OnPickerSelectedEvent;
import com.jalratix.moments.event.OnSQStateChangedEvent;
import com.jalratix.moments.event.SendServiceEmailEvent;
import com.jalratix.moments.event.ShowTimePickerEvent;
import com.jalratix.moments.model.EEG;
import com.jalratix.moments.view.activity.MindWaveBaseActivity;
import com.jalratix.moments.viewmodel.DetectionVM;
import com.jalratix.moments.viewmodel.MindWaveVM;
import com.jalratix.moments.widget.TimerDialog;
import com.example.toasterlibrary.brainwaveAnalysis;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetectionFragment extends BindingFragment<FragmentDetectionBinding> {
    /**
     * Bundle key under which newInstance stores the MindWaveVM and onCreate reads it back.
     */
    private static final String BUNDLE_MINDWAVE_VM = "MINDWAVE";
    private DetectionVM detectionVM;
    private MindWaveVM mindWaveVM;
    /**
     * Created lazily by initTimer. Its type tells the picker handler which of the two seconds
     * lists to index.
     */
    private TimerDialog timerDialog;
    /**
     * The one active countdown, shared by the waiting, recording and resumed phases. Each path
     * that starts a new one cancels the previous one first.
     */
    private CountDownTimer timer;

    /**
     * Waiting lengths in seconds, indexed by picker position. A value of 0 makes the countdown
     * finish at once, so recording starts straight away.
     */
    private int[] waitingTimerList = new int[]{0, 10, 30, 60, 300};
    /**
     * Detection lengths in seconds, from one minute up to an hour, also indexed by picker
     * position.
     */
    private int[] detectTimerList = new int[]{60, 120, 180, 300, 600, 900, 1200, 1500, 1800, 2100, 2400, 2700, 3000, 3300, 3600};

    /**
     * Looping players whose volumes follow the stability and wakefulness scores. They are null
     * until startPlayMusic creates them, and again after releasePlayer.
     */
    private MediaPlayer rainV1MP;
    private MediaPlayer birdV2MP;

    /**
     * True between pauseTimer and resumeTimer, while the recording countdown is stopped but its
     * remaining time is kept in currentTime.
     */
    private boolean isPausing;
    /**
     * Guards startRecording and the stop paths, so the music starts and stops once per recording.
     */
    private boolean isRecording;

    /**
     * Last signal quality from the bus. It is reset to NOT_DETECTED in onPause, so a return to the
     * screen waits for a fresh GOOD report.
     */
    private MindWaveBaseActivity.SQstate sqState = MindWaveBaseActivity.SQstate.NOT_DETECTED;
    /**
     * Posts the delayed signal check from checkDataState. The handler and the runnable are each
     * created once and reused.
     */
    private Handler stateCheckHandler;
    private Runnable stateCheckRunnable;
    /**
     * Seconds left in the recording as computed by recordingData; resumeTimer restarts from this
     * value.
     */
    private int currentTime;

    //合奏演算法參數
    private ArrayList<Integer> sHistory = new ArrayList<>();
    /**
     * Per-tick score histories. Only their last three entries feed each volume calculation.
     */
    private ArrayList<Integer> wHistory = new ArrayList<>();
    /**
     * Volume steps for the next three ticks, indexed by currentTime % 3. currentSv and currentWv
     * hold the target volumes that the last step reaches.
     */
    private float[] sv = {0, 0, 0};
    private float[] wv = {0, 0, 0};
    private float currentSv = 0;
    private float currentWv = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnMindWaveErrorCatchedEvent event) {
        // A caught MindWave error posts a request for the connection view.
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.CONNECTION));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnSQStateChangedEvent event) {
        sqState = event.getSQstate();
        Log.e("取道發送來的腦波儀事件=", "" + sqState.toString());
        if (sqState == MindWaveBaseActivity.SQstate.GOOD) {

            // Because && binds tighter than ||, the ready flag is set when idle (neither waiting
            // nor recording) or when a recording is paused. A GOOD report during the waiting phase
            // leaves the flag unchanged.
            if (!detectionVM.isWaiting() && !detectionVM.isRecording() || isPausing) {
                detectionVM.setDataReceived(true);
            }
            // Resumes only a paused recording; isPausing is set only by pauseTimer.
            if (isPausing) {
                resumeTimer();
            }
        } else {
            detectionVM.setDataReceived(false);
            // Any other quality during recording pauses it and keeps the collected data. In every
            // other state, including waiting, the whole detection is reset.
            if (detectionVM.isRecording()) {
                pauseTimer();
            } else {
                clearDetection();
            }
        }
    }
    //Subscribe to register functions and declare what threads to get calls
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnAttReceivedEvent event) {
        // Readings are stored only during the recording phase; those arriving while waiting or
        // idle are dropped. The meditation and EEG handlers below follow the same rule.
        if (!detectionVM.isWaiting() && detectionVM.isRecording()) {
            recordAtt(event.getAtt());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnMedReceivedEvent event) {
        if (!detectionVM.isWaiting() && detectionVM.isRecording()) {
            recordMed(event.getMed());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnEEGReceivedEvent event) {
        if (!detectionVM.isWaiting() && detectionVM.isRecording()) {
            recordEEG(event.getEeg());
        }
    }

    /**
     * Builds a mailto URI with a subject and a body holding the app version and
     * Build.VERSION.RELEASE. Each part is URI-encoded so spaces and line breaks survive in the
     * URI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendServiceEmailEvent event) {
        String url = "mailto:support@mail.example?subject=" + Uri.encode("jalratix・會員資格申請");

        String body = Uri.encode("----- 基本資訊 ----（系統自動帶入，請勿刪除）");
        body += Uri.encode("\nAPP 版本：5");
        body += Uri.encode("\n系統版本：" + Build.VERSION.RELEASE);

        url += "&body=" + body;

        // ACTION_SENDTO with a mailto URI resolves to apps that handle such URIs. If none exists,
        // startActivity throws and a snackbar is shown instead.
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(url));

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showSnackbar(R.string.no_email_service);
        }
    }

    /**
     * The view model travels as a Serializable argument so that onCreate can read it back.
     */
    public static DetectionFragment newInstance(MindWaveVM mwVM) {
        DetectionFragment fragment = new DetectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_MINDWAVE_VM, mwVM);
        fragment.setArguments(bundle);
        return fragment;
    }

    //Subscribe to register functions and declare what threads to get calls
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnPickerSelectedEvent event) {
        // Ignores picks unless the dialog exists, has a type and is showing.
        if (timerDialog == null || timerDialog.getType() == null || !timerDialog.isShowing()) {
            return;
        }
        switch (timerDialog.getType()) {
            case WAITING:
                // The picker position indexes the array for the dialog's type. For example,
                // position 2 gives 30 seconds in the waiting list and 180 in the detection list.
                // The picker's range is set in changeTimerPickerVisible from the matching string
                // array.
                detectionVM.setWaitingTime(waitingTimerList[event.getPickerPosition()]);
                break;
            case DETECTION:
                int detectTime = detectTimerList[event.getPickerPosition()];
                detectionVM.setDetectTime(detectTime);
                // The detection length is stored in both view models; the waiting length is stored
                // only in DetectionVM.
                mindWaveVM.setDetectTime(detectTime);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowTimePickerEvent event) {
        changeTimerPickerVisible(event.getType(), event.getVisible());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DectectSataEvent event) {
        // START begins the waiting countdown, which goes on into recording, and CANCEL resets
        // everything. Other states do nothing.
        if (event.getDetectState() == DectectSataEvent.DetectState.START) {
            startWaitingTimer();
        } else if (event.getDetectState() == DectectSataEvent.DetectState.CANCEL) {
            clearDetection();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so mindWaveVM is set before any base-class code in that call
        // runs.
        mindWaveVM = (MindWaveVM) getArguments().getSerializable(BUNDLE_MINDWAVE_VM);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void launch() {
        getBinding().setMwVM(mindWaveVM);
        // detectionVM must exist before initTimer runs, because initTimer binds it into the dialog
        // layout.
        getBinding().setDetectionVM(detectionVM = new DetectionVM(this));
        initTimer();
        initChart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a STOP music-state event while this screen is shown. A START event is posted again
        // when a recording finishes.
        EventBus.getDefault().post(new ChangeGoneMusicStateEvent(ChangeGoneMusicStateEvent.State.STOP));
        // If the signal is not yet GOOD, this schedules a check three seconds later.
        checkDataState();
    }

    /**
     * Both visibility hooks route to the normal lifecycle methods, so visibility changes run the
     * same setup and teardown.
     */
    @Override
    protected void visibleResume() {
        super.visibleResume();
        onResume();
    }

    @Override
    protected void invisiblePause() {
        super.invisiblePause();
        onPause();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees both players and discards any running detection without saving a draft.
        releasePlayer();
        clearDetection();
        sqState = MindWaveBaseActivity.SQstate.NOT_DETECTED;
        // Drops a pending signal check so it cannot fire after the screen is left.
        if (stateCheckHandler != null && stateCheckRunnable != null) {
            stateCheckHandler.removeCallbacks(stateCheckRunnable);
        }
    }

    /**
     * Creates the players if either is missing, then starts both muted. recordingData raises the
     * volumes on later ticks.
     */
    private void startPlayMusic() {
        if (rainV1MP == null || birdV2MP == null) {
            initPlayer();
        }
        if (!rainV1MP.isPlaying()) {
            rainV1MP.start();
            rainV1MP.setVolume(0, 0);
        }
        if (!birdV2MP.isPlaying()) {
            birdV2MP.start();
            birdV2MP.setVolume(0, 0);
        }
    }

    /**
     * After stop, a MediaPlayer must be prepared again before start, so prepareAsync readies it
     * for the next recording. An IllegalStateException from a wrong player state is printed and
     * ignored.
     */
    private void stopPlayMusic() {
        try {
            if (rainV1MP != null && rainV1MP.isPlaying()) {
                rainV1MP.stop();
                rainV1MP.prepareAsync();
            }
            if (birdV2MP != null && birdV2MP.isPlaying()) {
                birdV2MP.stop();
                birdV2MP.prepareAsync();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the fields makes the next startPlayMusic create fresh players.
     */
    private void releasePlayer() {
        if (rainV1MP != null) {
            rainV1MP.release();
            rainV1MP = null;
        }
        if (birdV2MP != null) {
            birdV2MP.release();
            birdV2MP = null;
        }
    }

    private void initPlayer() {
        // MediaPlayer.create returns players that are already prepared, so start can follow
        // directly.
        rainV1MP = MediaPlayer.create(getActivity(), R.raw.rain);
        rainV1MP.setLooping(true);
        birdV2MP = MediaPlayer.create(getActivity(), R.raw.bird);
        birdV2MP.setLooping(true);
    }

    public void startWaitingTimer() {
        // Cancels any earlier countdown and resets the pause state before counting down the chosen
        // waiting time.
        if (timer != null) {
            timer.cancel();
            isPausing = false;
            currentTime = 0;
        }
        detectionVM.setRecordingState(DetectionVM.RecordingState.WAITING);
        timer = new CountDownTimer(detectionVM.getWaitingTime() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded, so 9 600 ms reads as 10.
                int sec = (int) Math.round((millisUntilFinished / 1000d));
                getBinding().btnTimer.setText(getString(R.string.cancel_waiting) + " " + sec + " 秒");
            }

            @Override
            public void onFinish() {
                // One extra second is added because recordingData subtracts one. A 60-second
                // detection runs 61 000 ms: a tick with 61 000 ms left gives 60, and a tick under
                // 1 000 ms gives -1 and is skipped.
                startRecordTimer(detectionVM.getDetectTime() * 1000 + 1000);
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown but keeps currentTime and all recorded data, so resumeTimer can
     * continue.
     */
    public void pauseTimer() {
        if (timer != null) {
            timer.cancel();
            isPausing = true;
        }
    }

    /**
     * Restarts from currentTime with the same one-second offset used by startRecordTimer. It does
     * not call startRecording, so the session, histories and volumes carry on.
     */
    public void resumeTimer() {
        isPausing = false;
        timer = new CountDownTimer(currentTime * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                recordingData(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // At the end, the music START event is posted, the session is saved as a draft and
                // the note view is requested.
                EventBus.getDefault().post(new ChangeGoneMusicStateEvent(ChangeGoneMusicStateEvent.State.START));
                finishRecording();
                detectionVM.setRecordingState(DetectionVM.RecordingState.RECORDED);
                EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.NOTE));
            }
        };
        timer.start();
    }

    //計時結束時要靜音
    public void startRecordTimer(int detectTime) {
        // Cancels any earlier countdown, marks the state RECORDING and starts a new recording.
        // detectTime is in milliseconds.
        if (timer != null) {
            timer.cancel();
            isPausing = false;
            currentTime = 0;
        }
        detectionVM.setRecordingState(DetectionVM.RecordingState.RECORDING);
        startRecording();
        timer = new CountDownTimer(detectTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                recordingData(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                EventBus.getDefault().post(new ChangeGoneMusicStateEvent(ChangeGoneMusicStateEvent.State.START));
                finishRecording();
                detectionVM.setRecordingState(DetectionVM.RecordingState.RECORDED);
                EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.NOTE));
            }
        };
        timer.start();
    }

    private void recordingData(long millisUntilFinished) {
        // currentTime is seconds left minus one; for example, 45 300 ms gives floor(45.3) - 1 =
        // 44.
        currentTime = (int) (Math.floor(millisUntilFinished / 1000d) - 1);
        if (currentTime >= 0) {

            // Scores come from the whole session gathered so far in mindWaveVM, not just from the
            // latest reading.
            int[] session = mindWaveVM.getSession();
            int stabilityValue = brainwaveAnalysis.stabilityValue(session);
            int wakefulnessValue = brainwaveAnalysis.wakefulnessValue(session);
            addChartData(getBinding().chartStability, (float) stabilityValue);
            addChartData(getBinding().chartWakefulness, (float) wakefulnessValue);

            Log.d("jalratix-log", "stability = " + stabilityValue + ", wakefulness = " + wakefulnessValue + ", currentTime = " + currentTime);
            sHistory.add(stabilityValue);
            wHistory.add(wakefulnessValue);
            // New volume targets are fetched once every three seconds, when currentTime is a
            // multiple of 3 and at least three scores exist. The three newest scores are passed
            // newest first.
            if (currentTime % 3 == 0 && sHistory.size() >= 3 && wHistory.size() >= 3) {
                int sLastIndex = sHistory.size() - 1;
                int wLastIndex = wHistory.size() - 1;
                float[] soundVolumes = brainwaveAnalysis.soundVolumes(
                        new int[]{sHistory.get(sLastIndex), sHistory.get(sLastIndex - 1), sHistory.get(sLastIndex - 2)},
                        new int[]{wHistory.get(wLastIndex), wHistory.get(wLastIndex - 1), wHistory.get(wLastIndex - 2)});
                //一、算音量變化趨勢
                // 先看變大還是變小、再算改變的程度(用原先音量寄換算現在音量平均要再往上的部分)
                float sChange = Math.abs(soundVolumes[0] - currentSv);
                // The change is spread over three ticks. Because currentTime counts down, the
                // indexes are used in the order 0, 2, 1: going from currentSv 0.3 to a target of
                // 0.6, the ticks at 57, 56 and 55 play 0.4, 0.5 and 0.6.
                if (currentSv < soundVolumes[0]) {
                    // 變大
                    sv[0] = currentSv + (sChange / 3);
                    sv[1] = currentSv + sChange;
                    sv[2] = currentSv + (sChange * 2 / 3);
                } else {
                    // 變小
                    sv[0] = currentSv - (sChange / 3);
                    sv[1] = currentSv - sChange;
                    sv[2] = currentSv - (sChange * 2 / 3);
                }
                // The target becomes the base of the next three-tick ramp. The wakefulness volume
                // below follows the same steps.
                currentSv = soundVolumes[0];
                float wChange = Math.abs(soundVolumes[1] - currentWv);
                if (currentWv < soundVolumes[1]) {
                    // 變大
                    wv[0] = currentWv + (wChange / 3);
                    wv[1] = currentWv + wChange;
                    wv[2] = currentWv + (2 * wChange / 3);
                } else {
                    // 變小
                    wv[0] = currentWv - (wChange / 3);
                    wv[1] = currentWv - wChange;
                    wv[2] = currentWv - (2 * wChange / 3);
                }
                currentWv = soundVolumes[1];
            }
            // Until three scores exist, both arrays stay all zero, so both sounds remain muted.
            float sVolume = sv[currentTime % 3];
            float wVolume = wv[currentTime % 3];
            // rainV1MP follows stability and birdV2MP follows wakefulness, each with equal left
            // and right gains.
            rainV1MP.setVolume(sVolume, sVolume);
            birdV2MP.setVolume(wVolume, wVolume);


            getBinding().tvTime.setText(String.valueOf(currentTime));
        }
    }

    public void startRecording() {
        Log.d("jalratix-log", "------ startRecording ------");
        // Runs once per recording: it starts the muted players, clears the session, and resets the
        // histories and volume ramps so no state carries over from an earlier recording.
        if (!isRecording) {
            startPlayMusic();
            mindWaveVM.clearSession();
            // A new recording starts its sound history and volumes afresh.
            sHistory.clear();
            wHistory.clear();
            sv = new float[]{0, 0, 0};
            wv = new float[]{0, 0, 0};
            currentSv = currentWv = 0;
            isRecording = true;
        }
    }

    public void finishRecording() {
        Log.d("jalratix-log", "------ finishRecording ------");
        if (isRecording) {
            stopPlayMusic();
            isRecording = false;
        }
        // Saves the session as a draft before clearing it; cancelRecording below clears without
        // saving.
        mindWaveVM.saveDraft();
        mindWaveVM.clearSession();
    }

    public void cancelRecording() {
        if (isRecording) {
            stopPlayMusic();
            Log.d("jalratix-log", "------ cancelRecording ------");
            isRecording = false;
        }
        mindWaveVM.clearSession();
    }

    /**
     * Appends one score at an x value equal to the current entry count, so points sit at 0, 1, 2
     * and so on.
     */
    private void addChartData(LineChart chart, float value) {
        LineData data = chart.getLineData();
        // With no points, the x-axis is fixed at 60 so early points fill from the left instead of
        // stretching. At 60 points the fixed maximum is dropped and the axis grows with the data.
        if (data.getDataSetByIndex(0).getEntryCount() == 0) {
            chart.getXAxis().setAxisMaximum(60f);
        } else if (data.getDataSetByIndex(0).getEntryCount() == 60) {
            chart.getXAxis().resetAxisMaximum();
        }
        data.addEntry(new Entry(data.getDataSetByIndex(0).getEntryCount(), value), 0);
        data.notifyDataChanged();
        chart.notifyDataSetChanged();
        // Shows at most 60 points and scrolls to the newest, giving a one-minute sliding window at
        // one point per tick.
        chart.setVisibleXRangeMaximum(60f);
        chart.moveViewToX(data.getEntryCount() - 1);
    }

    /**
     * Shows or hides the shared dialog for the given type. Visibility values other than VISIBLE
     * and GONE are ignored.
     */
    private void changeTimerPickerVisible(ShowTimePickerEvent.Type type, int visible) {
        if (visible == View.VISIBLE) {
            if (timerDialog == null) {
                initTimer();
            }
            NumberPicker picker = timerDialog.getWindow().findViewById(R.id.timer);
            String[] timerStr = new String[0];
            switch (type) {
                case WAITING:
                    timerStr = getResources().getStringArray(R.array.waiting_timer_str);
                    // The dialog type set here decides which seconds list the picker handler
                    // indexes. The waiting variant shows a title and the detection variant hides
                    // it.
                    timerDialog.setType(TimerDialog.Type.WAITING);
                    timerDialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                    ((TextView) timerDialog.findViewById(R.id.tv_title)).setText(R.string.waiting_time_settings);
                    break;
                case DETECTION:
                    timerStr = getResources().getStringArray(R.array.detect_timer_str);
                    timerDialog.setType(TimerDialog.Type.DETECTION);
                    timerDialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                    break;
            }
            // The max is set before the displayed values. NumberPicker rejects a values array
            // shorter than its current range, which would happen when switching from the 15-entry
            // detection list to the 5-entry waiting list. The old values are dropped first, since
            // a larger max with the 5-entry list still set reads past its end.
            picker.setDisplayedValues(null);
            picker.setMaxValue(timerStr.length - 1);
            picker.setDisplayedValues(timerStr);
            // show is skipped when the dialog is already showing, so an open dialog can switch
            // lists in place.
            if (!timerDialog.isShowing()) {
                timerDialog.show();
            }
        } else if (visible == View.GONE) {
            if (timerDialog != null && timerDialog.isShowing()) {
                timerDialog.dismiss();
            }
        }
    }

    /**
     * Builds the picker dialog from a bound layout that shares detectionVM. The displayed values
     * and maximum are set later, per type.
     */
    private void initTimer() {
        timerDialog = new TimerDialog(getActivity());
        timerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timerDialog.setCancelable(true);
        VTimerDialogBinding b = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.v_timer_dialog, null, false);
        b.setDetectionVM(detectionVM);
        timerDialog.setContentView(b.getRoot());
        b.timer.setMinValue(0); //TODO change to constant
        // Blocking descendant focus keeps the picker's text field from taking focus, so values are
        // chosen by scrolling.
        b.timer.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Hide the picker's selection divider via reflection
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        // The loop stops at the first field with that name. If no such field exists, the divider
        // is left unchanged.
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(b.timer, new ColorDrawable(Color.TRANSPARENT));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private void clearChart(LineChart chart) {
        // Empties data set 0, so the next addChartData sees zero entries and fixes the x-axis at
        // 60 again.
        chart.getLineData().getDataSetByIndex(0).clear();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    private void initChart() {
        setupChart(getBinding().chartStability, R.color.att_normal_blue);
        setupChart(getBinding().chartWakefulness, R.color.med_normal_yellow);
    }

    /**
     * Turns off touch, drag, zoom, legend, axes and description, so the chart is display-only.
     */
    private void setupChart(LineChart chart, int color) {
        //決定行為 TODO 還可再調整
        chart.setTouchEnabled(false); //觸控反應與否
        chart.setDragEnabled(false); //是否可滑動
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setNoDataText("");
        //顯示 TODO 還可再調整
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.getLegend().setEnabled(false);
        //顯示軸線 TODO 還可再調整
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        //圖表內容上下左右偏移
        chart.setViewPortOffsets(10, 5, 0, 10);
        chart.animateX(2500);//初始化提繪

        //坐標軸左邊最大最小值
        chart.getAxisLeft().setAxisMinimum(-5f);
        // The y-axis is fixed at -5 to 115 instead of scaling to the data.
        chart.getAxisLeft().setAxisMaximum(115f);

        chart.setData(getLineData(color));

        // The background is chosen by comparing view ids: only the stability chart gets
        // img_att_sheet.
        if (chart.getId() == getBinding().chartStability.getId()) {
            chart.setBackgroundResource(R.drawable.img_att_sheet);
        } else {
            chart.setBackgroundResource(R.drawable.img_med_sheet);
        }
    }

    private LineData getLineData(int color) {
        // Returns data holding one empty data set, at index 0, which addChartData and clearChart
        // use.
        LineDataSet set = new LineDataSet(null, "");
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setLineWidth(1.5f);
        set.setColor(getResources().getColor(color));
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return new LineData(set);
    }

    private void recordAtt(Integer att) {
        mindWaveVM.addAtt(att);
    }

    private void recordMed(Integer med) {
        mindWaveVM.addMed(med);
    }

    /**
     * Appends each of the eight band values of one reading to the session in mindWaveVM.
     */
    private void recordEEG(EEG eeg) { //TODO chart data
        mindWaveVM.addDelta(eeg.getDelta());
        mindWaveVM.addTheta(eeg.getTheta());
        mindWaveVM.addLowAlpha(eeg.getLowAlpha());
        mindWaveVM.addHighAlpha(eeg.getHighAlpha());
        mindWaveVM.addLowBeta(eeg.getLowBeta());
        mindWaveVM.addHighBeta(eeg.getHighBeta());
        mindWaveVM.addLowGamma(eeg.getLowGamma());
        mindWaveVM.addMiddleGamma(eeg.getMiddleGamma());
    }

    private void checkDataState() {
        // With GOOD quality, the view is marked ready at once. Otherwise it is marked not ready
        // and one check runs three seconds later.
        if (sqState == MindWaveBaseActivity.SQstate.GOOD) {
            detectionVM.setDataReceived(true);
        } else {
            detectionVM.setDataReceived(false);
            if (stateCheckHandler == null) {
                stateCheckHandler = new Handler();
            }
            if (stateCheckRunnable == null) {
                stateCheckRunnable = () -> {
                    if (sqState == MindWaveBaseActivity.SQstate.GOOD) {
                        detectionVM.setDataReceived(true);
                    } else {
                        detectionVM.setDataReceived(false);
                        // If the signal is still not GOOD after the delay and mindWaveVM is not
                        // CONNECTED, the connection view is requested. A connected device with a
                        // poor signal just stays not ready.
                        if (mindWaveVM.getState() != MindWaveVM.State.CONNECTED) {
                            EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.CONNECTION));
                        }
                    }
                };
            }
            stateCheckHandler.postDelayed(stateCheckRunnable, 3000); //TODO change to constant
        }
    }

    private void clearDetection() {
        // Resets to idle: cancels the countdown, clears both charts, stops any recording without
        // saving and marks the state NO_RECORD.
        if (timer != null) {
            timer.cancel();
            isPausing = false;
            currentTime = 0;
        }
        clearChart(getBinding().chartStability);
        clearChart(getBinding().chartWakefulness);

        cancelRecording();
        detectionVM.setRecordingState(DetectionVM.RecordingState.NO_RECORD);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detection;
    }
}
