/*
 * Progress snapshot that DownloadService sends in its local broadcast: a percentage plus the
 * current and total sizes in megabytes. It is Parcelable so it can travel as an Intent extra.
 */
package obbemex.informationall.phonedialer.Movies.Download.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class Download implements Parcelable {

    private int progress;
    private double currentFileSize;
    private double totalFileSize;

    public Download() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: int, double, double. Changing one
     * order without the other mixes up the values.
     */
    private Download(Parcel in) {
        progress = in.readInt();
        currentFileSize = in.readDouble();
        totalFileSize = in.readDouble();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a parcel and to make typed
     * arrays.
     */
    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public double getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(double currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public double getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(double totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeDouble(currentFileSize);
        dest.writeDouble(totalFileSize);
    }
}
