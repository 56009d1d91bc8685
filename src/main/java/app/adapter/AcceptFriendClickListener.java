/*
 * Shows a short toast with a fixed message when clicked, using the context that the friend adapter
 * it was built with supplies. The click does nothing else.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.fennolix.app.adapter.CreateFriendActAdapter;

public class AcceptFriendClickListener implements View.OnClickListener {
    public final CreateFriendActAdapter adapter;

    public AcceptFriendClickListener(CreateFriendActAdapter createFriendActAdapter) {
        this.adapter = createFriendActAdapter;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(CreateFriendActAdapter.getContext(adapter), "接手", Toast.LENGTH_SHORT).show();
    }
}
