<?xml version="1.0" encoding="UTF-8"?>
<!-- The wide action plan (PlanoActuacaoToPrint's XML) as XSL-FO for PlanoActuacaoPDFCreator: landscape, with the reviews and observations. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:template match="/plano">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="21cm" page-width="29.7cm" margin="1.5cm">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="9pt">
					<fo:block font-size="14pt" font-weight="bold" space-after="12pt">Plano de Actuação</fo:block>
					<fo:block font-weight="bold"><xsl:value-of select="empresa/designacao-social"/></fo:block>
					<fo:block>Estabelecimento: <xsl:value-of select="empresa/estabelecimento"/></fo:block>
					<fo:block>Data da visita: <xsl:apply-templates select="data-hs"/></fo:block>
					<fo:block>Data do relatório: <xsl:apply-templates select="data-relatorio"/></fo:block>
					<fo:block font-weight="bold" space-before="12pt">Legislação aplicável</fo:block>
					<xsl:for-each select="legislacao-aplicavel//diploma">
						<fo:block><xsl:value-of select="."/></fo:block>
					</xsl:for-each>
					<xsl:for-each select="conclusoes/area">
						<fo:block font-weight="bold" space-before="10pt" space-after="4pt"><xsl:value-of select="designacao"/></fo:block>
						<fo:table table-layout="fixed" width="100%" border="0.5pt solid black">
							<fo:table-column column-width="16%"/><fo:table-column column-width="5%"/><fo:table-column column-width="19%"/><fo:table-column column-width="9%"/><fo:table-column column-width="9%"/><fo:table-column column-width="7%"/><fo:table-column column-width="7%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="8%"/>
							<fo:table-header font-weight="bold">
								<fo:table-row>
									<fo:table-cell border="0.5pt solid black"><fo:block>Risco</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Valor</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Medidas</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Responsável</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Recursos</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Início previsto</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Conclusão prevista</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Parecer DL</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Parecer DNS</fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black"><fo:block>Verificação</fo:block></fo:table-cell>
								</fo:table-row>
							</fo:table-header>
							<fo:table-body>
								<fo:table-row>
									<fo:table-cell><fo:block/></fo:table-cell>
								</fo:table-row>
								<xsl:for-each select="risco">
									<fo:table-row>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:value-of select="descricao"/></fo:block></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:value-of select="valor"/></fo:block></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><xsl:for-each select="medida"><fo:block><xsl:value-of select="descricao"/></fo:block></xsl:for-each><fo:block/></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:value-of select="responsavel"/></fo:block></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:value-of select="recursos"/></fo:block></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:apply-templates select="data-prevista-inicio"/></fo:block></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:apply-templates select="data-prevista-conclusao"/></fo:block></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:value-of select="parecer-dl"/></fo:block></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:value-of select="parecer-dns"/></fo:block></fo:table-cell>
										<fo:table-cell border="0.5pt solid black"><fo:block><xsl:value-of select="verificacao-pelverex"/></fo:block></fo:table-cell>
									</fo:table-row>
								</xsl:for-each>
							</fo:table-body>
						</fo:table>
					</xsl:for-each>
					<fo:block space-before="12pt">Observações DL: <xsl:value-of select="observacoes-dl"/></fo:block>
					<fo:block>Observações DNS: <xsl:value-of select="observacoes-dns"/></fo:block>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>
	<xsl:template match="data-hs|data-relatorio|data-prevista-inicio|data-prevista-conclusao">
		<xsl:value-of select="dia"/>/<xsl:value-of select="mes"/>/<xsl:value-of select="ano"/>
	</xsl:template>
</xsl:stylesheet>
