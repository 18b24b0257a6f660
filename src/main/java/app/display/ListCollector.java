/*
 * Adds the name of each visited entry to a shared list. Kind 0 casts items to ProjectEntry and any
 * other kind to FolderEntry, so a mismatched item throws ClassCastException. ProjectTokenHandler
 * uses kind 1 over folder map values.
 */
package app.display;

import graphql.FolderEntry;
import graphql.ProjectEntry;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Adds entry names to a list: kind 0 reads project entries, any other kind folder entries.
 */
public final class ListCollector implements Consumer
{
    public final int kind;
    public final ArrayList items;

    public ListCollector( ArrayList items, int kind )
    {
        this.kind = kind;
        this.items = items;
    }


    @Override
    public final void accept( Object item )
    {
        ArrayList target = items;
        switch ( kind )
        {
            // Names are added as they are, including duplicates or null, in visiting order.
            case 0:
                String ProjectEntryName = ( (ProjectEntry) item ).name;
                target.add( ProjectEntryName );
                break;
            default:
                String FolderEntryName = ( (FolderEntry) item ).name;
                target.add( FolderEntryName );
                break;
        }
    }
}
