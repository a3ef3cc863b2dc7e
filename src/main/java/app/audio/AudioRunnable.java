/*
 * Runs a fixed sequence on the AudioRecordManager held by an AudioRecordOwner: reset, startTimer,
 * then notifyListeners. Both switch branches make the same calls in the same order, so the type
 * given at construction does not change what run does.
 */
package app.audio;

public final class AudioRunnable implements Runnable {


    public final int type;

    public final AudioRecordOwner owner;

    @Override
    public final void run() {
        int i = type;
        AudioRecordOwner audioRecordOwner = owner;
        switch (i){
            case 0:
                AudioRecordManager manager = audioRecordOwner.manager;
                AudioRecordManager.reset(manager);
                AudioRecordManager.startTimer(manager);
                AudioRecordManager.notifyListeners(manager);
                break;
            default:
                AudioRecordManager audio = audioRecordOwner.manager;
                AudioRecordManager.reset(audio);
                AudioRecordManager.startTimer(audio);
                AudioRecordManager.notifyListeners(audio);
                break;
        }
    }

    public AudioRunnable(AudioRecordOwner audioRecordOwner, int type) {
        this.type=type;
        owner = audioRecordOwner;
    }


}
