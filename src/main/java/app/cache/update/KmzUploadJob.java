package app.cache.update;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.util.Pair;

import com.dratalia.access.deferred.RetryException;
import com.dratalia.net.storage.errors.StorageException;

import app.projects.DebugFlags;
import app.projects.ProjectManager;
import app.storage.FileTreeClient;
import app.storage.StorageClient;
import app.storage.StorageService;
import app.tasks.TaskMonitor;
import app.util3.AppContext;
import app.model2.Item;
import exif.ExifReader;
import exif.ExifTagInfo;
import exif.ExifValue;
import exif.Rational;
import streams.StreamUtils;
import app.files.FileHandle;
import app.files.FolderHandle;
import app.files.FolderNode;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * cancel only sets the inherited cancelled flag, which execute, processKml and estimateSize check
 * between ZIP entries and between KML lines, so a transfer already running finishes before the job
 * stops.
 */
public final class KmzUploadJob extends DeferredJob {

  // uploads a KMZ together with the photos its KML links to
  //
  public final Hashtable retryCounts  = new Hashtable();
  /**
   * Handles uploaded by this job, photos as they go up and the KMZ last; on cancel, execute
   * deletes each one. execute does not clear the list, so photos from an earlier run that ended in
   * RetryException are deleted too.
   */
  public final Vector uploadedEntries = new Vector();

  /**
   * Set when the project id token is longer than eight characters; the rewritten KMZ is then
   * renamed in the temp directory instead of uploaded, though linked photos are still uploaded.
   */
  public boolean renameOnly = false;
  /**
   * Remote destination such as /Projects/Survey/Tracks; processKml sends photos to a sibling
   * Photos folder when this ends in Tracks.
   */
  public String  targetPath;
  /**
   * Taken from extraTwo; the text before its first '.' prefixes each uploaded photo name, so it
   * must contain a '.'.
   */
  public String  kmzName;

  public FolderHandle targetFolder;

  /**
   * Sizes of linked photos handled so far, including ones already present remotely; percentOf adds
   * the in-flight bytes to it.
   */
  public long bytesUploaded;
  /**
   * Denominator for percentOf, filled lazily by getFileSize or replaced by onProgress.
   */
  public long totalSize;
  public TaskMonitor progressListener;


  public KmzUploadJob(int kind, long id, File src, String desc, String name) {
    super(kind, id, src, "job.upload.kmz", desc, name);
  }

  public KmzUploadJob(int kind, long id, File src, String desc, String name, String extra) {
    super("job.upload.kmz", kind, id, src, desc, name, extra);
  }

  /**
   * Raw file names of photos turned by 90 or 270 degrees; a KML line linking one of them has its
   * 'height' text changed to 'width'.
   */
  public final Hashtable rotatedFiles = new Hashtable();


  @Override
  public final double percentOf(long bytes, long total) {
    // For example, 2,000,000 finished bytes plus 500,000 in flight over a total of 10,000,000
    // gives 25.0.
    return ((bytesUploaded + bytes) * 100d / (double) totalSize);
  }

  @Override
  public final void cancel() {
    cancelled = true;
  }


  @Override
  public final boolean execute(StorageClient client, Vector listeners, TaskMonitor progressListener)
    throws RetryException, StorageException, IOException
  {
    // Reset on each run, so a retried execute counts photo bytes again from the start of the KML.
    bytesUploaded = 0;
    kmzName = this.extraTwo;

    //
    // is our target a project?
    //
    String extra = this.extraOne;

    {
      FileTreeClient tree = client.startStream();


      // A leading ':' marks a project spec ':id:projectName:folderName'; split yields an empty
      // first token, so the parts sit at indexes 1, 2 and 3. For ':-1:Survey:Tracks' the project
      // is matched by name and the folder is Tracks.
      if (extra.startsWith(":")) {

        //
        // attach the upload to an existing project
        //
        String[] toks = extra.split(":");
        // A non-numeric id throws NumberFormatException, and a spec with fewer than four tokens
        // fails when toks[3] is read.
        int projectID = Integer.parseInt(toks[1]);
        String projectName = toks[2];
        renameOnly = toks[1].length() > 8; // a long id only renames the kmz locally

        //
        // get all projects, see if it exists
        //
        ArrayList projects = (new StorageService(client)).getProjects();

        boolean added = false;
        for (Iterator i = projects.iterator(); i.hasNext(); ) {
          Item project = (Item) i.next();
          // A project matches when its kind equals the id, by case-insensitive name when the id is
          // -1, or by name in rename-only mode; the break below makes the first match win.
          if ((project.kind == projectID) || (projectID == -1 && project.text.equalsIgnoreCase(projectName))
                  || (renameOnly && project.text.equalsIgnoreCase(projectName))) {

            //
            // see if the target folder exists
            // if not, add it
            //
            {
              // The project's folder subtree is fetched so its child folders can be searched by
              // name, ignoring case; a missing folder is created below.
              FolderNode projectFolder = tree.getStoredFolder(project.lastIndex);
              tree.fetchSubtree(projectFolder, false);
              targetFolder = null;
              String targetFolderName = toks[3];
              for (Iterator j = projectFolder.folders.iterator(); j.hasNext(); ) {
                FolderHandle folder = (FolderHandle) j.next();

                if (folder.getName().equalsIgnoreCase(targetFolderName)) {
                  targetFolder = folder;
                  break;
                }
              }

              if (targetFolder == null) {
                targetFolder = tree.addFolder(projectFolder, targetFolderName);
              }

              // Uses the stored project name, so the path keeps the remote spelling rather than
              // the spec's.
              targetPath = "/Projects/" + project.text + "/" + targetFolderName;
              added = true;
              break;
            }
          }
        }

        // No project matched: it is created remotely from the fields of the local project with
        // handle projectID, then the folder path is resolved with creation enabled.
        if (!added) {
          Log.d("B0.n", " (project) : " + projectName + " -> /Projects/" + projectName);

          Item projectInstance= ProjectManager.getInstanceWithoutContext().getProjectByHandle(projectID);

          (new StorageService(client)).addProject(projectName,projectInstance.code,(int) projectInstance.timestamp, projectInstance.weight,projectInstance.ratio, projectInstance.startValue, projectInstance.endValue);
          targetPath = "/Projects/" + projectName + "/" + toks[3];
          targetFolder = AppContext.resolvePath(tree, targetPath, true);
        }
      } else {
        // Any other extra is a plain remote path, resolved with creation enabled.
        targetPath = extra;
        targetFolder = AppContext.resolvePath(tree, extra, true);
      }

      Log.d("B0.n", "Processing : " + this.controlFile().getName() + " -> " + this.targetPath);

      notifyListeners(listeners);

      // this will be used for the progress notification
      //
      this.progressListener = progressListener;
      Vector fileHandles = this.uploadedEntries;
      //
      FileTreeClient source = client.startStream();
      source.compressed = true;

      //
      // copy the KMZ into a temporary one, rewriting its KML
      //
      {
        FileInputStream fin = new FileInputStream(file);
        BufferedInputStream bin = new BufferedInputStream(fin);
        ZipInputStream zin = new ZipInputStream(bin);
        ZipEntry ze = null;
        File tempKMZ = File.createTempFile("upload-kmz", ".kmz");
        tempKMZ.deleteOnExit();
        FileOutputStream tempFOS = new FileOutputStream(tempKMZ);
        ZipOutputStream out = new ZipOutputStream(tempFOS);

        boolean completed = false;
        try {
          // Entries keep their original order. The loop stops at the next entry after a cancel,
          // and an exception from processKml, RetryException included, leaves completed false so
          // the archive is not uploaded.
          while (((ze = zin.getNextEntry()) != null) && !cancelled) {
            //
            // rewrite the KML file, uploading its photos
            //
            if (ze.getName().endsWith(".kml")) {
              // Every entry ending in .kml is rewritten, while estimateSize counts photos from the
              // first one only.
              processKml(source, ze, zin, out);
            } else {
              copyEntry(ze, zin, out);
            }
          }
          // A cancel also reaches this point, which is why the upload below checks cancelled as
          // well as completed.
          out.closeEntry();
          completed = true;
        }
        finally {
          //
          // roll back the KMZ && photos, if needed
          //
          if (cancelled) {
            // Deletes every recorded handle; the KMZ from this run is only added after its upload,
            // which a cancel skips.
            for (Iterator i = fileHandles.iterator(); i.hasNext(); ) {
              FileHandle fh = (FileHandle) i.next();
              Log.i("B0.n", "Canceled, deleting: " + fh.getName());
              source.deleteFile(fh);
            }
          }


          // Closing the ZIP output writes its central directory, so the archive is complete before
          // it is renamed or uploaded; this runs on every exit path.
          zin.close();
          out.close();

          // Rename-only mode deletes any file already named kmzName in the temp directory and
          // moves the archive onto that name; this branch does not depend on completed or
          // cancelled.
          if (renameOnly) {
            Log.d("B0.n", "     (kmz) : " + tempKMZ.getName() + " -> " + kmzName);

            File movedFile = new File(tempKMZ.getParent(), kmzName);
            movedFile.delete();
            tempKMZ.renameTo(movedFile);

          } else if (completed && !cancelled) {
            Log.d("B0.n", "     (kmz) : " + kmzName + " -> " + this.targetPath);
            // The KMZ goes up last so its KML already holds the photo URLs.
            fileHandles.add(source.uploadFile(this.targetFolder, this.kmzName, tempKMZ, this.progressListener));
          }
        }
      }

      this.state = 4;

      return true;
    }
  }

  public final void processKml(FileTreeClient source, ZipEntry ze, ZipInputStream zin, ZipOutputStream out)
          throws RetryException, StorageException, IOException {
    Log.d("B0.n", "     (kml) : " + ze.getName());
    FolderHandle targetFolder = this.targetFolder;
    //
    // is a tracks folder specified?
    //
    if (targetPath.endsWith("Tracks")) {
      String path = this.targetPath;
      // Drops the six characters of 'Tracks' and appends 'Photos': /Projects/Survey/Tracks sends
      // photos to /Projects/Survey/Photos, created if missing.
      path = path.substring(0, path.length() - 6) + "Photos";
      targetFolder = AppContext.resolvePath(source, path, true);
    }

    BufferedReader br = new BufferedReader(new InputStreamReader(zin));
    String line = null;
    // The entry is recreated from its name only, so the source entry's other metadata is not
    // carried over.
    out.putNextEntry(new ZipEntry(ze.getName()));
    DataOutputStream dat = new DataOutputStream(out);

    while (((line = br.readLine()) != null) && !cancelled) {
      if (!line.contains("file://")) {
        dat.write(line.getBytes("UTF-8"));
        dat.writeBytes("\n");
        continue;
      }

      int ix = line.indexOf("file://");
      int ixEnd = line.lastIndexOf("jpg");
      if (ixEnd < ix) {
        dat.write(line.getBytes("UTF-8"));
        dat.writeBytes("\n");
        continue;
      }
      String imagePath = line.substring(ix, ixEnd + 3);
      String photoPath = imagePath.substring(7);

      //
      // upload the linked photo, if it is on this device
      //
      File rawPhoto = new File(photoPath);
      // Links to files absent on this device stay in the KML as they are.
      if (rawPhoto.exists()) {
        // prefix the photo name with the kmz name
        //
        String photoName = this.kmzName.substring(0, this.kmzName.indexOf("."));
        photoName += "-";
        photoName += rawPhoto.getName();

        // see if the photo already exists :
        //
        FileHandle fh = null;
        // Case-insensitive search of the destination; a photo already there under this name is
        // reused without rotation or upload.
        for (Iterator i = targetFolder.getFiles().iterator(); i.hasNext(); ) {
          FileHandle fHandle = (FileHandle) i.next();
          if (fHandle.getName().equalsIgnoreCase(photoName)) {
            fh = fHandle;
            break;
          }
        }

        String backupName = null; // for if we need to rename a jpg on retry
        int renameAttempt = 0;

        if (fh == null) {
          // A photo that failed before gets a numbered name: trip-a.jpg with stored attempt 2
          // becomes trip-a-2.jpg, and a name without '.' just gets -2 appended. backupName keeps
          // the plain name, so the retry entry stays under one key.
          if (retryCounts.containsKey(photoName)) {
            renameAttempt = (Integer) retryCounts.get(photoName);
            Log.d("B0.n", "(fix photo): " + photoName + " -> " + targetFolder.getName());

            int i = photoName.lastIndexOf('.');

            if (i >= 0) {

              String ext = photoName.substring(i);
              String forBackup = photoName.substring(0, i);
              backupName = photoName;
              photoName = forBackup + "-" + renameAttempt + ext;

            } else {

              String forBackup = photoName;
              backupName = photoName;
              photoName = forBackup + "-" + renameAttempt;

            }
          }

          //
          // rotate the photo, if necessary
          //
          int rotation = 0;

          // A missing or non-numeric Orientation counts as 1; an IOException is logged and leaves
          // rotation at 0, so the photo goes up as is.
          try {
            ExifReader tEXIF = new ExifReader(rawPhoto.getAbsolutePath());
            ExifValue val = tEXIF.getExifAttribute("Orientation");
            int orientationCode;
            if (val == null) {
              orientationCode = 1;
            } else {
              try {
                orientationCode = val.getIntValue(tEXIF.byteOrder);
              } catch (NumberFormatException e) {
                orientationCode = 1;
              }
            }
            // Only codes 6, 3 and 8 rotate, by 90, 180 and 270 degrees; any other code leaves the
            // photo alone.
            switch (orientationCode) {
              case 6:
                rotation = 90;
                break;
              case 3:
                rotation = 180;
                break;
              case 8:
                rotation = 270;
                break;
              default:
                rotation = 0;
            }
          } catch (IOException e) {
            Log.e("B0.n", "Error getting EXIF rotation information", e);
          }

          // Labelled so an OutOfMemoryError while rotating can break out and leave the photo
          // unrotated.
          rotate:
          if (rotation != 0) {
            // The rotated copy goes into a Pictures directory next to the base file's directory,
            // in a subfolder named after the photo's own folder; both are created if absent.
            File rotationDir = new File(DebugFlags.getBaseFile().getParentFile(), "Pictures");
            rotationDir.mkdir();
            rotationDir = new File(rotationDir, rawPhoto.getParentFile().getName());
            rotationDir.mkdir();

            Log.d("B0.n", "(rot-photo): " + rawPhoto.getName());
            //
            // rotate the photo and save it
            //
            File newFile = File.createTempFile( "rotated", "jpg", rotationDir);

            Matrix rotateMatrix = new Matrix();
            rotateMatrix.postRotate(rotation);

            // read the bounds first, to subsample very large photos
            //
            FileInputStream fin = new FileInputStream(rawPhoto);
            BufferedInputStream bin = new BufferedInputStream(fin);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A bounds-only decode reads the dimensions without allocating pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bin, null, bounds);
            bin.close();
            fin.close();
            int pixels = bounds.outWidth * bounds.outHeight;
            BitmapFactory.Options decodeOptions;
            // Above 8388608 pixels the ratio limit/pixels lies between 0 and 1, so 2 to that power
            // lies between 1 and 2 and the cast gives 2. For 12,000,000 pixels, 2^0.699 ≈ 1.62,
            // plus 1 is 2.62, so inSampleSize is 2 and the photo decodes at half width and half
            // height.
            if (pixels > 8388608) {
              double logSample = (double) 8388608 / pixels;
              int sampleSize = (int) (Math.pow(2.0, logSample) + 1.0);
              decodeOptions = new BitmapFactory.Options();
              decodeOptions.inSampleSize = sampleSize;
              Log.e("B0.n", "Sample size == " + sampleSize + "  logSample == " + logSample);
              Log.e("B0.n", "Sub sample image, too large @ " + pixels + " to " + pixels / sampleSize);
            } else {
              decodeOptions = null;
            }
            Bitmap bmp = BitmapFactory.decodeFile(rawPhoto.getCanonicalPath(), decodeOptions);
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            // Only quarter turns swap width and height, so only they are recorded for the KML edit
            // below.
            if (rotation != 0 && rotation != 180) {
              rotatedFiles.put(rawPhoto.getName(), Boolean.TRUE);
            }
            Bitmap rotated;
            try {
              // If the rotated copy does not fit in memory, the labelled break skips the save and
              // replacement below.
              rotated = Bitmap.createBitmap(bmp, 0, 0, width, height,
                      rotateMatrix, true /*filter*/);
            } catch (OutOfMemoryError e) {
              Log.e("B0.n", "Out of memory: " + width + " " + height + " " + rotation);
              Log.e("B0.n", "Can NOT resize image, leaving it alone");
              break rotate;
            }
            FileOutputStream asJpeg = new FileOutputStream( newFile);
            OutputStream bufferedJpeg = new BufferedOutputStream(asJpeg);
            // Re-encodes the pixels at JPEG quality 90; selected tags are then copied over from
            // the original.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, bufferedJpeg);
            bufferedJpeg.close();
            bmp.recycle();
            rotated.recycle();

            ExifReader oExif = new ExifReader(rawPhoto.getAbsolutePath());
            ExifReader nExif = new ExifReader(newFile.getAbsolutePath());

            //
            // save the EXIF information from oExif
            //
            copyExifAttribute(oExif, nExif, "FNumber");
            copyExifAttribute(oExif, nExif, "DateTime");
            copyExifAttribute(oExif, nExif, "ExposureTime");
            copyExifAttribute(oExif, nExif, "Flash");
            copyExifAttribute(oExif, nExif, "FocalLength");
            copyExifAttribute(oExif, nExif, "GPSAltitude");
            copyExifAttribute(oExif, nExif, "GPSAltitudeRef");
            copyExifAttribute(oExif, nExif, "GPSDateStamp");
            copyExifAttribute(oExif, nExif, "GPSLatitude");
            copyExifAttribute(oExif, nExif, "GPSLatitudeRef");
            copyExifAttribute(oExif, nExif, "GPSLongitude");
            copyExifAttribute(oExif, nExif, "GPSLongitudeRef");
            copyExifAttribute(oExif, nExif, "GPSProcessingMethod");
            copyExifAttribute(oExif, nExif, "GPSTimeStamp");
            copyExifAttribute(oExif, nExif, "ImageLength");
            copyExifAttribute(oExif, nExif, "ImageWidth");
            copyExifAttribute(oExif, nExif, "PhotographicSensitivity");
            copyExifAttribute(oExif, nExif, "Make");
            copyExifAttribute(oExif, nExif, "Model");
            copyExifAttribute(oExif, nExif, "WhiteBalance");

            //
            // write the copied attributes into the rotated photo
            //
            int mimeType = nExif.mimeType;
            if (mimeType != 4 && mimeType != 13 && mimeType != 14) {
              throw new IOException("ExifInterface only supports saving attributes for JPEG, PNG, and WebP formats.");
            }
            String filename = nExif.filename;
            FileDescriptor seekableFd = nExif.seekableFd;
            if (seekableFd == null && filename == null) {
              throw new IOException("ExifInterface does not support saving attributes for the current input.");
            }
            if (nExif.hasThumbnail && nExif.hasThumbnailStrips && !nExif.thumbnailStripsConsecutive) {
              throw new IOException("ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips");
            }
            int compression = nExif.thumbnailCompression;
            // For thumbnail compression 6 or 7 the existing thumbnail bytes are loaded so the save
            // can write them back; they are cleared after the save.
            nExif.thumbnailBytes = (compression == 6 || compression == 7) ? nExif.getThumbnailBytes() : null;

            File tempFile;
            FileInputStream origIn = null;
            FileOutputStream tempOut = null;
            try {
              // The file is first copied whole to a temp file, which then feeds the rewrite; a
              // descriptor is rewound to offset 0 before each read or write.
              tempFile = File.createTempFile("temp", "tmp");
              if (filename != null) {
                origIn = new FileInputStream(filename);
              } else {
                Os.lseek(seekableFd, 0L, OsConstants.SEEK_SET);
                origIn = new FileInputStream(seekableFd);
              }
              tempOut = new FileOutputStream(tempFile);
              StreamUtils.copy(origIn, tempOut);
            } catch (Exception e) {
              throw new IOException("Failed to copy original file to temp file", e);
            } finally {
              StreamUtils.closeQuietly(origIn);
              StreamUtils.closeQuietly(tempOut);
            }

            boolean keepTempFile = false;
            FileInputStream tempIn = null;
            FileOutputStream newOut = null;
            BufferedInputStream bufferedIn = null;
            BufferedOutputStream bufferedOut = null;
            try {
              tempIn = new FileInputStream(tempFile);
              if (filename != null) {
                newOut = new FileOutputStream(filename);
              } else {
                Os.lseek(seekableFd, 0L, OsConstants.SEEK_SET);
                newOut = new FileOutputStream(seekableFd);
              }
              bufferedIn = new BufferedInputStream(tempIn);
              bufferedOut = new BufferedOutputStream(newOut);
              // Writes the image with the updated attribute tables from the temp copy back to the
              // original path or descriptor, using the routine for its mime type.
              if (mimeType == 4) {
                nExif.saveJpegAttributes(bufferedIn, bufferedOut);
              } else if (mimeType == 13) {
                nExif.savePngAttributes(bufferedIn, bufferedOut);
              } else if (mimeType == 14) {
                nExif.saveWebpAttributes(bufferedIn, bufferedOut);
              }
            } catch (Exception e) {
              // restore the original contents from the temp file
              try {
                // On a failed save the temp copy is written back, leaving the file as it was, and
                // the first error is rethrown wrapped in IOException.
                tempIn = new FileInputStream(tempFile);
                if (filename != null) {
                  newOut = new FileOutputStream(filename);
                } else {
                  Os.lseek(seekableFd, 0L, OsConstants.SEEK_SET);
                  newOut = new FileOutputStream(seekableFd);
                }
                StreamUtils.copy(tempIn, newOut);
              } catch (Exception restoreError) {
                // If the restore fails as well, the temp copy is kept and its path given in the
                // message.
                keepTempFile = true;
                throw new IOException("Failed to save new file. Original file is stored in "
                        + tempFile.getAbsolutePath(), restoreError);
              } finally {
                StreamUtils.closeQuietly(tempIn);
                StreamUtils.closeQuietly(newOut);
              }
              throw new IOException("Failed to save new file", e);
            } finally {
              StreamUtils.closeQuietly(bufferedIn);
              StreamUtils.closeQuietly(bufferedOut);
              if (!keepTempFile) {
                tempFile.delete();
              }
            }
            nExif.thumbnailBytes = null;

            //
            // keep the original as a backup, the rotated photo takes its place
            //
            File original = new File(rawPhoto.getAbsolutePath());
            String name = rawPhoto.getName();
            // IMG_1.jpg becomes IMG_1.bak.jpg, clip.jpeg becomes clip.bak.jpeg, and a name
            // containing neither gets .bak appended.
            String backup = name.contains("jpg")
                    ? name.replace(".jpg", ".bak.jpg")
                    : name.contains("jpeg")
                    ? name.replace(".jpeg", ".bak.jpeg")
                    : name.concat(".bak");
            // The original moves to its backup name and the rotated file takes its path, so
            // rawPhoto now points at the rotated image used for the upload and the byte count.
            rawPhoto.renameTo(new File(original.getParentFile(), backup));
            newFile.renameTo(original);
          }

          // The body runs once: it breaks after a found or uploaded photo, or throws.
          for ( ; ; ) {
            try {
              //
              // see if the photo already exists :
              //
              for (Iterator i = targetFolder.getFiles().iterator(); i.hasNext(); ) {
                FileHandle fHandle = (FileHandle) i.next();
                if (!fHandle.getName().equalsIgnoreCase(photoName)) {
                  continue;
                }

                fh = fHandle;
                break;
              }

              if (fh != null) {
                Log.d("B0.n", "(  fnd fix): " + photoName + " -> " + targetFolder.getName());
              } else {
                Log.d("B0.n", "   (photo) : " + photoName + " -> " + targetFolder.getName());
                //
                // upload new photo
                //
                long t = System.currentTimeMillis();
                fh = source.uploadFile(targetFolder, photoName, rawPhoto, this.progressListener);
                // Recorded at once so a later cancel deletes this photo.
                this.uploadedEntries.add(fh);
                long diff = System.currentTimeMillis() - t;

                // Logs kilobytes per second, with the elapsed milliseconds cut to whole seconds.
                double fileBytes = rawPhoto.length() / 1000.0;
                diff /= 1000;
                double kbsec = fileBytes / diff;
                Log.d("B0.n", " " + " (kb/sec) : " + photoName + " <-> " + kbsec);
              }

              // The retry entry lives under the plain name, which backupName holds when a numbered
              // name was used.
              if (backupName != null)
                retryCounts.remove(backupName);

              break;

            } catch (StorageException e) {
              // The stored attempt rises by two per failure (the pre-increment plus the one after
              // it): 0 stores 2, then 4, and so on; once the incoming count is 9 or more, the
              // error is rethrown instead.
              if( ++renameAttempt < 10) {
                // try again
                renameAttempt++;
                retryCounts.put((backupName != null) ? backupName : photoName, renameAttempt);
                // Propagates out of execute, skipping the KMZ upload but not the stream closing;
                // photos already uploaded stay remote for the next run to find.
                throw new RetryException();
              } else {
                // give up
                throw e;
              }
            }
          }
        } else {
          //
          // photo was found
          //
          Log.d("B0.n", "(fnd photo): " + photoName + " -> " + targetFolder.getName());
        }

        // fh has the FileHandle

        source.setFileAccess(fh);
        // Counted whether the photo was uploaded now or found already; for a rotated photo this is
        // the rotated file's size.
        bytesUploaded += rawPhoto.length();

        // Every occurrence of the local link on the line becomes the stored file's URL.
        line = line.replace(imagePath, fh.getUrl());

        if (rotatedFiles.get(rawPhoto.getName()) != null) {
          // Applied only to the line that holds the link.
          line = line.replace("height", "width");
        }
      }
      //
      dat.write(line.getBytes("UTF-8"));
      dat.writeBytes("\n");
    }


  }

  @Override
  public final String getFileName() {
    return this.extraTwo;
  }

  @Override
  public final long getFileSize() {
    // Estimated once: a non-positive total triggers estimateSize, and any exception there falls
    // back to the KMZ's own length.
    if (this.totalSize <= 0) {
      try {
        this.totalSize = estimateSize(this.file);
      } catch (Exception e1) {
        Log.e("B0.n", "Error getting size, substitute src length", e1);
        this.totalSize = this.file.length();
      }
    }

    return this.totalSize;
  }


  @Override
  public final void onProgress(long size) {
    // Replaces the estimate with a size supplied by the caller.
    totalSize = size;
  }

  public final long estimateSize(File kmz) throws IOException {
    // Opens the job's file field; getFileSize passes that same file as kmz.
    ZipFile zipFile = new ZipFile(file, ZipFile.OPEN_READ);
    Enumeration enumeration = zipFile.entries();
    //
    // find the kml
    //
    long sizeInBytes = kmz.length();
    ZipEntry zipEntry = null;
    while (enumeration.hasMoreElements() && !cancelled) {
      zipEntry = (ZipEntry) enumeration.nextElement();

      // Only the first .kml entry is scanned; an archive without one, or a cancel before it is
      // found, throws IOException, which getFileSize catches.
      if (zipEntry.getName().endsWith(".kml")) {
        break;
      }

      zipEntry = null;
    }

    if (zipEntry == null) {
      throw new IOException("Zipfile didn't contain a KML entry");
    }

    //
    // enumerate the KML
    //
    InputStream zi = zipFile.getInputStream(zipEntry);
    BufferedReader br = new BufferedReader(new InputStreamReader(zi));
    String line = null;
    while (((line = br.readLine()) != null) && !cancelled) {
      if (line.contains("file://")) {
        int ix = line.indexOf("file://");
        int ixEnd = line.lastIndexOf("jpg");
        if (ixEnd < ix) {
          continue;
        }
        //
        // add up its file size
        //
        String name = line.substring(ix, ixEnd + 3);
        File f = new File((name.substring(7)));
        if (f.exists()) {
          sizeInBytes += f.length();
        }
      }
    }

    zipFile.close();

    return sizeInBytes;
  }

  public static void copyEntry(ZipEntry ze, ZipInputStream zin, ZipOutputStream out) throws IOException {
    Log.d("B0.n", "    (copy) : " + ze.getName());
    // Bytes are copied in 1 KB chunks until read signals the end of the current entry.
    out.putNextEntry(new ZipEntry(ze.getName()));
    byte[] buf = new byte[1024];
    int len;
    while ((len = zin.read(buf)) > 0) {
      out.write(buf, 0, len);
    }
    out.closeEntry();
  }

  // copies one attribute, converting its value to the format the target expects
  public static void copyExifAttribute(ExifReader fromExif, ExifReader toExif, String tag) {
        // A tag absent from the source is skipped. The value is read as a string, normalised by
        // tag, and stored in each IFD table whose name map lists the tag.
        String value = fromExif.getAttribute(tag);
        if (value == null) {
          return;
        }
        // ISOSpeedRatings is stored under PhotographicSensitivity.
        if ("ISOSpeedRatings".equals(tag)) {
          if (ExifReader.DEBUG) {
            Log.d("ExifInterface",
                    "setAttribute: Replacing TAG_ISO_SPEED_RATINGS with TAG_PHOTOGRAPHIC_SENSITIVITY.");
          }
          tag = "PhotographicSensitivity";
        }
        // Convert the given value to rational format for below EXIF attributes
        if (ExifReader.RATIONAL_COMPAT_TAGS.contains(tag) && !value.contains("/")) {
          try {
            // A decimal value for a rational tag becomes a fraction by continued fractions,
            // stopping within a relative tolerance of 1e-8. For 2.5 the first step gives 2/1, off
            // by 0.5; the next takes whole part 2 of 1/0.5 and gives (2*2+1)/(2*1+0) = 5/2, which
            // is exact.
            double doubleValue = Double.parseDouble(value);
            Rational rational;
            // Values at or beyond the long range become Long.MAX_VALUE or Long.MIN_VALUE over 1.
            if (!(doubleValue >= 9.223372036854776E18) && !(doubleValue <= -9.223372036854776E18)) {
              // continued fraction approximation
              double abs = Math.abs(doubleValue);
              double tolerance = 1e-08 * abs;
              long num = 1L;
              long prevNum = 0L;
              long den = 0L;
              long prevDen = 1L;
              double rest = abs;
              while (true) {
                double fraction = rest % 1.0;
                long whole = (long) (rest - fraction);
                long nextNum = whole * num + prevNum;
                long nextDen = whole * den + prevDen;
                rest = 1.0 / fraction;
                // The expansion runs on the absolute value, and the sign is put back on the
                // numerator only.
                if (!(Math.abs(abs - (double) nextNum / nextDen) > tolerance)) {
                  rational = new Rational(doubleValue < 0.0 ? -nextNum : nextNum, nextDen);
                  break;
                }
                prevNum = num;
                prevDen = den;
                den = nextDen;
                num = nextNum;
              }
            } else {
              rational = new Rational(doubleValue > 0.0 ? Long.MAX_VALUE : Long.MIN_VALUE, 1L);
            }
            value = rational.toString();
          } catch (NumberFormatException e) {
            // A non-numeric value for a rational tag is logged and not written.
            Log.w("ExifInterface", "Invalid value for " + tag + " : " + value);
            return;
          }
        } else if (tag.equals("GPSTimeStamp")) {
          // A GPS time stamp must match the timestamp pattern; its three captured numbers become
          // rationals, so captures 12, 30 and 5 give 12/1,30/1,5/1.
          Matcher m = ExifReader.GPS_TIMESTAMP_PATTERN.matcher(value);
          if (!m.find()) {
            Log.w("ExifInterface", "Invalid value for " + tag + " : " + value);
            return;
          }
          value = Integer.parseInt(m.group(1)) + "/1," + Integer.parseInt(m.group(2)) + "/1,"
                  + Integer.parseInt(m.group(3)) + "/1";
        } else if ("DateTime".equals(tag) || "DateTimeOriginal".equals(tag)
                || "DateTimeDigitized".equals(tag)) {
          // Date-time values must be exactly 19 characters and match one of the two patterns; in a
          // dashed form such as YYYY-MM-DD hh:mm:ss, the dashes become colons.
          boolean isDLong = value.length() == 19;

          if (!isDLong || ( !ExifReader.DATETIME_PATTERN.matcher(value).find() && !ExifReader.DATETIME_DASH_PATTERN.matcher(value).find())) {
            Log.w("ExifInterface", "Invalid value for " + tag + " : " + value);
            return;
          }
          if (ExifReader.DATETIME_DASH_PATTERN.matcher(value).find())
            value = value.replaceAll("-", ":");
        }
        // Target mime type 4 maps to 3, types 9, 15, 12 and 13 map to 2, and any other type maps
        // to 1. For 3, Xmp goes to xmpValue only when tables 0 and 5 lack an Xmp entry; for 2, it
        // also goes there when xmpValue is already set.
        if ("Xmp".equals(tag)) {
          boolean hasXmpTag = toExif.attributes[0].containsKey("Xmp")
                  || toExif.attributes[5].containsKey("Xmp");
          int fileType = toExif.mimeType;
          int targetFileType;
          if (fileType == 4)
            targetFileType = 3;
          else if (fileType == 9 || fileType == 15 || fileType == 12 || fileType == 13)
            targetFileType = 2;
          else
            targetFileType = 1;

          if ((targetFileType == 2 && (toExif.xmpValue != null || !hasXmpTag))
                  || (targetFileType == 3 && !hasXmpTag)) {
            // Save the tag in XMP format
            toExif.xmpValue = (value != null) ? ExifValue.createByte(value) : null;
            return;
          }
        }
        // The tag is written to every table whose map knows it, not only the first.
        for (int i = 0; i < ExifReader.IFD_TAG_TABLES.length; ++i) {
          // Only checks the thumbnail tags, when the thumbnail data is not existed
          if (i == 4 && !toExif.hasThumbnail) {
            // Table 4 is skipped when the target has no thumbnail.
            continue;
          }
          ExifTagInfo tagInfo = (ExifTagInfo) ExifReader.TAG_NAME_MAPS[i].get(tag);
          if (tagInfo == null) {
            continue;
          }

          int type = tagInfo.secondaryFormat;
          int format = tagInfo.primaryFormat;

          if (value == null) {
            toExif.attributes[i].remove(tag);
            continue;
          }

          // The tag's primary format is used if the guess allows it, otherwise its secondary one.
          // If neither fits, primary formats 1, 2 and 7 are still used because they accept any
          // text; otherwise the tag is skipped for this table.
          Pair<Integer, Integer> guess = ExifReader.guessDataFormat(value);
          if (format != guess.first && format != guess.second) {
            if (type == -1 || (type != guess.first && type != guess.second)) {
              if (format == 1 || format == 7 || format == 2) {
                type = format;
              } else {
                if (ExifReader.DEBUG) {
                  Log.d(
                          "ExifInterface",
                          "Given tag ("
                                  + tag
                                  + ") value didn't match with one of expected "
                                  + "formats: " + ExifReader.FORMAT_NAMES[format]
                                  + (type == -1 ? "" : ", "
                                  + ExifReader.FORMAT_NAMES[type]) + " (guess: "
                                  + ExifReader.FORMAT_NAMES[guess.first]
                                  + ((guess.second != -1) ? ", "
                                  + ExifReader.FORMAT_NAMES[guess.second] : "") + ")");
                }
                continue;
              }
            }
          } else {
            type = format;
          }

          String[] values;
          // Each case parses the comma-separated text into its encoding; a piece that fails to
          // parse throws NumberFormatException to the caller.
          switch (type) {
            case 1:
              toExif.attributes[i].put(tag, ExifValue.createByte(value));
              break;
            case 2:
            case 7:
              toExif.attributes[i].put(tag, ExifValue.createString(value));
              break;
            case 3:
              // Integers for createUShort here and longs for createULong below, both in the
              // target's byte order.
              values = value.split(",", -1);
              int[] intArray = new int[values.length];
              for (int j = 0; j < values.length; ++j) {
                intArray[j] = Integer.parseInt(values[j]);
              }
              toExif.attributes[i].put(tag, ExifValue.createUShort(intArray, toExif.byteOrder));
              break;
            case 4:
              values = value.split(",", -1);
              long[] longArray = new long[values.length];
              for (int j = 0; j < values.length; ++j) {
                longArray[j] = Long.parseLong(values[j]);
              }
              toExif.attributes[i].put(tag, ExifValue.createULong(longArray, toExif.byteOrder));
              break;
            // Pieces of the form num/den, such as 1/1,2/1,3/100, become three rationals; each
            // number is parsed as a double and truncated to long.
            case 5:
              values = value.split(",", -1);
              Rational[] rationalArray = new Rational[values.length];
              for (int j = 0; j < values.length; ++j) {
                String[] numbers = values[j].split("/", -1);
                rationalArray[j] = new Rational((long) Double.parseDouble(numbers[0]),
                        (long) Double.parseDouble(numbers[1]));
              }
              toExif.attributes[i].put(tag, ExifValue.createURational(rationalArray, toExif.byteOrder));
              break;
            // Signed 32-bit values are packed by hand, BYTES_PER_FORMAT[9] bytes each, in the
            // target's byte order.
            case 9:
              values = value.split(",", -1);
              int[] intArray2 = new int[values.length];
              for (int j = 0; j < values.length; ++j) {
                intArray2[j] = Integer.parseInt(values[j]);
              }
              ByteOrder originalByteOrder = toExif.byteOrder;
              ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifReader.BYTES_PER_FORMAT[9] * intArray2.length]);
              buffer.order(originalByteOrder);
              for (int x : intArray2) {
                buffer.putInt(x);
              }
              toExif.attributes[i].put(tag, new ExifValue(buffer.array(), 9, intArray2.length));
              break;
            // Each rational is packed as numerator then denominator, both cast down from long to
            // int.
            case 10:
              values = value.split(",", -1);
              Rational[] rationalArray2 = new Rational[values.length];
              for (int j = 0; j < values.length; ++j) {
                String[] numbers = values[j].split("/", -1);
                rationalArray2[j] = new Rational((long) Double.parseDouble(numbers[0]),
                        (long) Double.parseDouble(numbers[1]));
              }
              ByteOrder originalByteOrder2 = toExif.byteOrder;
              ByteBuffer buffer2 = ByteBuffer.wrap(new byte[ExifReader.BYTES_PER_FORMAT[10] * rationalArray2.length]);
              buffer2.order(originalByteOrder2);
              for (Rational r : rationalArray2) {
                buffer2.putInt((int) r.numerator);
                buffer2.putInt((int) r.denominator);
              }
              toExif.attributes[i].put(tag, new ExifValue(buffer2.array(), 10, rationalArray2.length));
              break;
            // Doubles are packed the same way with putDouble.
            case 12:
              values = value.split(",", -1);
              double[] doubleArray = new double[values.length];
              for (int j = 0; j < values.length; ++j) {
                doubleArray[j] = Double.parseDouble(values[j]);
              }
              ByteOrder originalByteOrder3 = toExif.byteOrder;
              ByteBuffer buffer3 = ByteBuffer.wrap(new byte[ExifReader.BYTES_PER_FORMAT[12] * doubleArray.length]);
              buffer3.order(originalByteOrder3);
              for (double d : doubleArray) {
                buffer3.putDouble(d);
              }
              toExif.attributes[i].put(tag, new ExifValue(buffer3.array(), 12, doubleArray.length));
              break;
            // Any other format leaves the tag unwritten in this table.
            default:
              if (ExifReader.DEBUG) {
                Log.d("ExifInterface", "Data format isn't one of expected "
                        + "formats: " + type);
              }
              break;
          }
        }
      }

}
