package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._TiposExamesComp;

public class TiposExamesComp extends _TiposExamesComp
{
}
