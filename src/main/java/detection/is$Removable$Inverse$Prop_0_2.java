package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Succeeds with the Att unchanged when it is the unannotated side of an inverse pair: the Att
 * Att(Name(n), DeclType(Name(t2)), _) of type tname carries no Inverse annotation, and some Att of
 * type t2 in mm carries Inverse(Name(tname), Name(n)). Fails otherwise.
 */
public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mm, IStrategoTerm tname) {
    context.push("isRemovableInverseProp_0_2");
    final IStrategoTerm att = term;
    check:
    {
      if(att.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)att).getConstructor())
        break check;
      IStrategoTerm name = att.getSubterm(0);
      if(name.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)name).getConstructor())
        break check;
      IStrategoTerm declType = att.getSubterm(1);
      if(declType.getTermType() != IStrategoTerm.APPL || detect._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
        break check;
      IStrategoTerm typeName = declType.getSubterm(0);
      if(typeName.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)typeName).getConstructor())
        break check;
      // An Att that carries an Inverse annotation itself is kept.
      if(get$Att$Ann_0_1.instance.invoke(context, att, detect.const5) != null)
        break check;
      // The partner lies in the type t2 and names this Att; both references start bound, so
      // lifted66 only matches.
      term = get$Type_0_1.instance.invoke(context, mm, typeName.getSubterm(0));
      if(term == null)
        break check;
      term = type$Atts_0_0.instance.invoke(context, term);
      if(term == null)
        break check;
      final lifted66 partner = new lifted66();
      partner.g_52 = new TermReference(tname);
      partner.k_52 = new TermReference(name.getSubterm(0));
      term = getfirst_1_0.instance.invoke(context, term, partner);
      if(term == null)
        break check;
      term = att;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
