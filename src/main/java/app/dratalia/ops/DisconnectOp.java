/*
 * Kind 0 disconnects the stored session, or the given client when none is stored, and returns
 * null. Kind 1, from the single-argument constructor, returns the stored session without
 * disconnecting it.
 */
package app.dratalia.ops;

import app.storage.StorageClient;

public final class DisconnectOp extends AccessTask
{
	public final int kind;

	@Override
	public final StorageClient execute(StorageClient client)
	{
		
		switch (this.kind) {
            case 0:
                if (session != null)
					client = session;

				if (client != null)
				{
					client.disconnect();
				}
                break;
			case  1:
				return session;
		}
		return null;
		
	}

	public StorageClient session;
	
	public DisconnectOp(int cmd, String message) 
	{
		super(cmd, message);
		kind = 0;
	}

	public DisconnectOp(String message, StorageClient param) 
	{
		super(3, message);
		kind = 0;
		session = param;
	}
	
	public DisconnectOp(StorageClient param) 
	{
		super(-1, "");
		kind = 1;
		session = param;
	}

}
