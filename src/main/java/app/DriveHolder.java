/*
 * Mutable holder for the Drive client that sync tasks call through.
 */
package app;

import com.google.api.services.drive.Drive;

public class DriveHolder {
    public Drive drive;

    public DriveHolder(Drive drive) {
        this.drive = drive;
    }
}
