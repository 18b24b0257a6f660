// Stand-in for the EXIF library's tag description (androidx.exifinterface, an AAR): the tag's
// number, name and the data formats it takes (secondaryFormat -1 when only one).
package exif;

public final class ExifTagInfo {
    public final int number;
    public final String name;
    public final int primaryFormat;
    public final int secondaryFormat;

    public ExifTagInfo(String name, int number, int primaryFormat, int secondaryFormat) {
        this.name = name;
        this.number = number;
        this.primaryFormat = primaryFormat;
        this.secondaryFormat = secondaryFormat;
    }
}
