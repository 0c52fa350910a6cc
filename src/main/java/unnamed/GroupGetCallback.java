package unnamed;

import com.mellavan.network.common.NetGroup;
import com.mellavan.network.common.WebRequestAdapter;

/**
 * Collects one result per request of a NetGroup. It delivers all of them once the last request has
 * answered.
 */
public class GroupGetCallback extends WebRequestAdapter {
	private final NetGroup group;
	int	index = 0;

	public GroupGetCallback(int index, NetGroup group){
		super();
		this.group = group;
		this.index = index;
	}
	@Override
	public void onGetResult(String result)
	{
		boolean cast = false;
		// One lock for the whole group: only one callback at a time records its answer.
		synchronized (this.group) {
			this.group.result.add(result);
			this.group.result_id.add(this.index);
			++this.group.taskDone;
			// The casted flag lets only the first callback that sees the count complete do the
			// delivery.
			if (this.group.casted == false && this.group.taskDone == this.group.request.size())
			{
				this.group.casted = true;
				cast = true;
			}
		}
		// once every request of the group has answered, hand each request its own result
		if (cast)
		{
			// Delivery follows request order, not arrival order. For example, if answers arrive
			// for 2, 0, 1, then result_id is [2, 0, 1] and request 0 gets the second stored
			// result.
			for (int reqIndex = 0; reqIndex < this.group.request.size(); ++reqIndex)
				for (int resIndex = 0; resIndex < this.group.result.size(); ++resIndex)
					if (this.group.result_id.get(resIndex) == reqIndex)
						this.group.request.get(reqIndex).onGetResult(this.group.result.get(resIndex));
		}
	}

}
